/*
 * Builds each playlist_table adapter and statement once for the given database, and serves the
 * outdated-playlist read as LiveData. Inserts use kind 1 of InsertAdapter, deletes and updates use
 * kinds 2 and 3 of EntityDeleteAdapter, and three SqlStatement kinds cover the single-field
 * updates.
 */
package app.media;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.lifecycle.LiveData;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

/**
 * Holds one adapter or statement per playlist_table operation, as MovieDatabase does for
 * movie_table. The reads by channel, id, name and so on are built in PlaylistViewModel.
 */
public final class PlaylistDao {
    public final RoomDatabase database;
    /** The same database, read under this name by the sync code. */
    public final RoomDatabase db;
    public final InsertAdapter insertAdapter;
    public final EntityDeleteAdapter deleteAdapter;
    /** The update adapter (kind 2 of PlaylistWriteTask), named as in MovieDatabase. */
    public final EntityDeleteAdapter deleteByIdAdapter;
    public final SqlStatement updatePlaylistStatement;
    public final SqlStatement updateLastUpdatedStatement;
    /** Sets isFavorite by id. */
    public final SqlStatement updateFavoriteStatement;

    public PlaylistDao(PakiDatabase database) {
        this.database = database;
        this.db = database;
        this.insertAdapter = new InsertAdapter(database, 1);
        this.deleteAdapter = new EntityDeleteAdapter(database, 2);
        this.deleteByIdAdapter = new EntityDeleteAdapter(database, 3);
        this.updatePlaylistStatement = new SqlStatement(database, 13);
        this.updateLastUpdatedStatement = new SqlStatement(database, 14);
        this.updateFavoriteStatement = new SqlStatement(database, 15);
    }

    /**
     * On-air playlists whose playlist_lastupdated (yyyy-MM-dd HH:mm:ss) is before the cutoff, the
     * ones the periodic sync fetches new episodes for.
     */
    public LiveData getOutdatedPlaylists(String cutoff) {
        // The cutoff is compared as text, and with the fixed-width yyyy-MM-dd HH:mm:ss form, text
        // order matches time order. playlist_onair = 1 matches the 1 that bindPlaylist stores for
        // true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlist_table WHERE playlist_onair = 1 AND playlist_lastupdated < ?", 1);
        query.bindString(1, cutoff);
        // Runs again whenever playlist_table changes, so a playlist drops out of the result as
        // soon as its playlist_lastupdated reaches the cutoff.
        return database.getInvalidationTracker().createLiveData(new String[]{"playlist_table"}, false, new PlaylistLoader(this, query, 15));
    }
}
