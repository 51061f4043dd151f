package app.media;

import F0.v_2;
import F0.z_2;

import androidx.lifecycle.LiveData;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

/**
 * Holds one adapter or statement per video_table operation, as MovieDatabase does for
 * movie_table.
 */
public final class EpisodeStore {
    public final v_2 database;
    /** The same database, read under this name by the sync code. */
    public final v_2 db;
    /** INSERT OR IGNORE: an episode already stored is left as it is. */
    public final InsertAdapter insertAdapter;
    public final EntityDeleteAdapter deleteAdapter;
    /** The update adapter (kind 2 of EpisodeWriteTask), named as in MovieDatabase. */
    public final EntityDeleteAdapter deleteByIdAdapter;
    public final SqlStatement updateDurationStatement;

    public EpisodeStore(PakiDatabase database) {
        this.database = database;
        this.db = database;
        this.insertAdapter = new InsertAdapter(database, 2);
        this.deleteAdapter = new EntityDeleteAdapter(database, 4);
        this.deleteByIdAdapter = new EntityDeleteAdapter(database, 5);
        this.updateDurationStatement = new SqlStatement(database, 16);
    }

    /** The playlist's episodes (by PlaylistYt.playlistId), newest first. */
    public LiveData loadVideosByPlaylist(String playlistId) {
        z_2 query = z_2.w(1, "SELECT * FROM video_table WHERE playlist_id = ? ORDER BY video_publish_date DESC");
        query.h(1, playlistId);
        return database.e.b(new String[]{"video_table"}, new EpisodeLoader(this, query, 1));
    }
}
