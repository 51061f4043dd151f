/*
 * Exposes the Room-backed playlist_table to the UI. The read methods build a SQL query and wrap it
 * in LiveData through the database's invalidation tracker, so observers get a fresh result
 * whenever that table changes. Writes hand a DAO task object to CoroutinesRoom.execute inside a
 * transaction, and each suspend-style method returns either the coroutine-suspended marker or
 * Unit. doesPlaylistExist and updatePlaylistFavorite run their SQL directly and block the calling
 * thread, so they must be called off the main thread. upsertPlaylist combines that existence check
 * with either a partial update or an insert.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import androidx.room.util.DBUtil;

import repositories.PlaylistRepository;


import jobs.InsertPlaylistBlock;

import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.media.PlaylistDao;
import app.media.PlaylistLoader;
import app.media.PlaylistUpdateTask;
import app.media.PlaylistWriteTask;
import app.media.PlaylistYt;

import callables.UpdatePlaylistLastUpdatedCall;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Objects;


public final class PlaylistViewModel extends ViewModel {
    /**
     * Set once in the constructor and non-null from then on, because the constructor rejects null;
     * every method reaches the database through repository.database.playlistDao().
     */
    public final PlaylistRepository repository;
    /**
     * Class.toString() prefixes the name with "class ", so log lines are tagged "class
     * com.calledex...PlaylistViewModel".
     */
    private final String TAG = PlaylistViewModel.class.toString();

    /**
     * Kotlin's checkNotNullParameter throws when repository is null, so a bad factory call fails
     * at construction rather than at the first query.
     */
    public PlaylistViewModel(PlaylistRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Runs the DAO write task in mode 1 with the transaction flag set to true.
     * CoroutinesRoom.execute returns COROUTINE_SUSPENDED when the work has moved to a background
     * executor, and the caller's continuation is resumed later; any other return value means the
     * task finished at once and is replaced by Unit.
     */
    public final Object delete(PlaylistYt playlistYT, Continuation continuation) {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        PlaylistWriteTask writeTask = new PlaylistWriteTask(playlistDao, playlistYT, 1);
        Object result = CoroutinesRoom.execute(playlistDao.database, true, writeTask, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    /**
     * Blocks the calling thread, and assertNotMainThread throws on the main thread unless the
     * database allows main-thread queries. COUNT(*) yields exactly one row, so the result is true
     * when that count is non-zero: one stored row with the id gives 1 and true, and no row gives 0
     * and false.
     */
    public final boolean doesPlaylistExist(String playlistId) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Objects.requireNonNull(this.repository);
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM playlist_table WHERE id = ?", 1);
        query.bindString(1, playlistId);
        RoomDatabase roomDatabase = playlistDao.database;
        roomDatabase.assertNotMainThread();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            boolean exists = false;
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    exists = true;
                }
            }
            // The cursor is closed and the pooled query released on both the normal and the
            // exception path, so the query object goes back to Room's pool either way.
            cursor.close();
            query.release();
            return exists;
        } catch (Throwable error) {
            cursor.close();
            query.release();
            throw error;
        }
    }

    /**
     * Each getAll and getFew method follows this pattern. createLiveData with inTransaction false
     * reruns the PlaylistLoader while the LiveData is observed and whenever playlist_table is
     * invalidated. The channel is matched by exact string equality and results are ordered newest
     * playlist_created first. The last loader argument (7 here) is passed through to
     * PlaylistLoader, and each query uses its own value.
     */
    public final LiveData getAllAPlusPlaylist() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_channel = 'A Plus Entertainment' ORDER BY playlist_created DESC", 0), 7));
    }

    public final LiveData getAllAryPlaylist() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_channel = 'ARY Digital HD' ORDER BY playlist_created DESC", 0), 5));
    }

    public final LiveData getAllGeoPlaylist() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_channel = 'HAR PAL GEO' ORDER BY playlist_created DESC", 0), 3));
    }

    public final LiveData getAllGreenPlaylist() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_channel = 'Green TV Entertainment' ORDER BY playlist_created DESC", 0), 8));
    }

    public final LiveData getAllHumPlaylist() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_channel = 'HUM TV' ORDER BY playlist_created DESC", 0), 1));
    }

    /**
     * Unfiltered list of every row, newest playlist_created first.
     */
    public final LiveData getAllPlaylist() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table ORDER BY playlist_created DESC", 0), 0));
    }

    /**
     * Uses the same channel filter as getAllAPlusPlaylist but is capped at 15 rows, so with 40
     * matching rows only the 15 with the latest playlist_created come back.
     */
    public final LiveData getFewAPlusPlaylist() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_channel = 'A Plus Entertainment' ORDER BY playlist_created DESC LIMIT 15", 0), 9));
    }

    public final LiveData getFewAryPlaylist() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_channel = 'ARY Digital HD' ORDER BY playlist_created DESC LIMIT 15", 0), 6));
    }

    public final LiveData getFewGeoPlaylist() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_channel = 'HAR PAL GEO' ORDER BY playlist_created DESC LIMIT 15", 0), 4));
    }

    public final LiveData getFewHumPlaylist() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_channel = 'HUM TV' ORDER BY playlist_created DESC LIMIT 15", 0), 2));
    }

    /**
     * isFavorite = 1 matches rows that updatePlaylistFavorite wrote with true, which binds 1;
     * calling it with false binds 0 and drops the row from this list.
     */
    public final LiveData getMyWatchlistPlaylist() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE isFavorite = 1 ORDER BY playlist_created DESC", 0), 11));
    }

    public final LiveData getOnAirPlaylist() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_onair = 1 ORDER BY playlist_created DESC", 0), 12));
    }

    /**
     * Uses the same on-air filter as getOnAirPlaylist, limited to the 10 newest rows.
     */
    public final LiveData getOnAirPlaylistTrending() {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_onair = 1 ORDER BY playlist_created DESC LIMIT 10", 0), 13));
    }

    /**
     * Delegates to the DAO's own method and passes the string unchanged, so its format must match
     * however that DAO query compares it.
     */
    public final LiveData getOutdatedPlaylists(String currentDateTime) {
        Intrinsics.checkNotNullParameter(currentDateTime, "currentDateTime");
        Objects.requireNonNull(this.repository);
        return this.repository.database.playlistDao().getOutdatedPlaylists(currentDateTime);
    }

    /**
     * The id is bound as a parameter rather than concatenated into the SQL. LIMIT 1 means the
     * loader sees at most one row, and none when the id is absent.
     */
    public final LiveData getPlaylistById(String playlistId) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Objects.requireNonNull(this.repository);
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE id = ? LIMIT 1", 1);
        query.bindString(1, playlistId);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, query, 10));
    }

    public final LiveData getPlaylistByName(String playlistName) {
        Intrinsics.checkNotNullParameter(playlistName, "playlistName");
        Objects.requireNonNull(this.repository);
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        // Substring match: the name is wrapped in % wildcards, so 'abc' matches 'xabcx'. SQLite's
        // LIKE ignores ASCII case by default, and any % or _ inside playlistName also act as
        // wildcards. An empty string matches every row whose name is non-null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_name LIKE '%' || ? || '%'", 1);
        query.bindString(1, playlistName);
        return playlistDao.database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(playlistDao, query, 14));
    }

    public final String getTAG() {
        return this.TAG;
    }

    /**
     * Mode 0 of the same write task that delete uses in mode 1 and updatePlaylist in mode 2; the
     * result is handled as in delete.
     */
    public final Object insertPlaylist(PlaylistYt playlistYT, Continuation continuation) {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        PlaylistWriteTask writeTask = new PlaylistWriteTask(playlistDao, playlistYT, 0);
        Object result = CoroutinesRoom.execute(playlistDao.database, true, writeTask, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    /**
     * Fire-and-forget form of the insert. It is launched in viewModelScope on the IO dispatcher,
     * so it is cancelled when the ViewModel is cleared. The returned Job is discarded, so the
     * caller cannot wait for it. InsertPlaylistBlock receives this ViewModel and the playlist,
     * with null as its initial continuation.
     */
    public final void insertPlaylistCoroutine(PlaylistYt playlistYT) {
        Intrinsics.checkNotNullParameter(playlistYT, "playlistYT");
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertPlaylistBlock(this, playlistYT, null));
    }

    public final Object updatePlaylist(PlaylistYt playlistYT, Continuation continuation) {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        PlaylistWriteTask writeTask = new PlaylistWriteTask(playlistDao, playlistYT, 2);
        Object result = CoroutinesRoom.execute(playlistDao.database, true, writeTask, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    /**
     * Synchronous, not suspend: the caller must already be off the main thread, because
     * assertNotMainThread throws otherwise. Parameter 1 receives the flag as 1 or 0, and parameter
     * 2 receives the id.
     */
    public final void updatePlaylistFavorite(String playlistId, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Objects.requireNonNull(this.repository);
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        RoomDatabase roomDatabase = playlistDao.database;
        roomDatabase.assertNotMainThread();
        SharedSQLiteStatement sqlStatement = playlistDao.updateFavoriteStatement;
        SupportSQLiteStatement statement = sqlStatement.acquire();
        statement.bindLong(1, isFavorite ? 1L : 0L);
        statement.bindString(2, playlistId);
        try {
            // setTransactionSuccessful runs only if executeUpdateDelete returns normally; if it
            // throws, endTransaction rolls the change back. The outer finally returns the shared
            // statement to the DAO in every case, so later calls can acquire it again.
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sqlStatement.release(statement);
        }
    }

    /**
     * Follows the same execute-and-map-to-Unit pattern. The call object receives 4, the DAO,
     * lastUpdated, playlistId and false in that order, so the id comes after the timestamp.
     */
    public final Object updatePlaylistLastUpdated(String playlistId, String lastUpdated, Continuation continuation) {
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        UpdatePlaylistLastUpdatedCall updatePlaylistLastUpdatedCall = new UpdatePlaylistLastUpdatedCall(4, playlistDao, lastUpdated, playlistId, false);
        Object result = CoroutinesRoom.execute(playlistDao.database, true, updatePlaylistLastUpdatedCall, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    public final Object updatePlaylistPartial(PlaylistYt playlist, Continuation continuation) {
        // playlist.id, the key that doesPlaylistExist checks, is passed last; the other fields,
        // including playlist.playlistId, are the values handed to the update task. A null playlist
        // throws NullPointerException at this first field read.
        String id = playlist.id;
        PlaylistDao playlistDao = this.repository.database.playlistDao();
        Objects.requireNonNull(playlistDao);
        PlaylistUpdateTask playlistUpdateTask = new PlaylistUpdateTask(playlistDao, playlist.playlistId, playlist.playlistName, playlist.playlistThumb, playlist.playlistChannel, playlist.playlistCreated, playlist.playlistOnAir, id);
        Object result = CoroutinesRoom.execute(playlistDao.database, true, playlistUpdateTask, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    /**
     * doesPlaylistExist runs synchronously before any suspension, so this method must be invoked
     * from a coroutine that is not on the main thread. An id already stored gives exists true and
     * routes to updatePlaylistPartial, while an unknown id routes to insertPlaylist; both branches
     * log at error level.
     */
    public final Object upsertPlaylist(PlaylistYt playlistYt, Continuation continuation) {
        boolean exists = doesPlaylistExist(playlistYt.id);
        Object unit = Unit.INSTANCE;
        String name = playlistYt.playlistName;
        if (exists) {
            Log.e(this.TAG, "upsertPlaylist: " + name + " exists");
            Object updateResult = updatePlaylistPartial(playlistYt, continuation);
            // The inner call has already received this method's continuation, so a suspended
            // marker is passed straight up, and otherwise Unit is returned.
            return updateResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? updateResult : unit;
        }
        Log.e(this.TAG, "upsertPlaylist: " + name + " does not exists");
        Object insertResult = insertPlaylist(playlistYt, continuation);
        return insertResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? insertResult : unit;
    }
}
