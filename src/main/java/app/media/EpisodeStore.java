/*
 * Builds each video_table adapter and statement once, against the given database. It hands out
 * LiveData reads whose loader runs again on every change to video_table.
 */
package app.media;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.lifecycle.LiveData;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

/**
 * Holds one adapter or statement per video_table operation, as MovieDatabase does for
 * movie_table.
 */
public final class EpisodeStore {
    public final RoomDatabase database;
    /** The same database, read under this name by the sync code. */
    public final RoomDatabase db;
    /** INSERT OR IGNORE: an episode already stored is left as it is. */
    public final InsertAdapter insertAdapter;
    public final EntityDeleteAdapter deleteAdapter;
    /** The update adapter (kind 2 of EpisodeWriteTask), named as in MovieDatabase. */
    public final EntityDeleteAdapter deleteByIdAdapter;
    public final SqlStatement updateDurationStatement;

    public EpisodeStore(PakiDatabase database) {
        this.database = database;
        this.db = database;
        // Kind 2 is the video_table insert, and kinds 4 and 5 are the delete and the update.
        this.insertAdapter = new InsertAdapter(database, 2);
        this.deleteAdapter = new EntityDeleteAdapter(database, 4);
        this.deleteByIdAdapter = new EntityDeleteAdapter(database, 5);
        this.updateDurationStatement = new SqlStatement(database, 16);
    }

    /** The playlist's episodes (by PlaylistYt.playlistId), newest first. */
    public LiveData loadVideosByPlaylist(String playlistId) {
        // Has one bind slot, filled with the playlist id. The date column is text, so rows follow
        // the order of that text.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_table WHERE playlist_id = ? ORDER BY video_publish_date DESC", 1);
        query.bindString(1, playlistId);
        // Watches video_table, so any insert, update or delete there runs the loader again,
        // including the fetch worker's inserts.
        return database.getInvalidationTracker().createLiveData(new String[]{"video_table"}, false, new EpisodeLoader(this, query, 1));
    }
}
