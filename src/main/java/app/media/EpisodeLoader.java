/*
 * Turns one bound video_table query into a list of Episode objects each time it is called. Stores
 * pass it to Room's invalidation tracker as the compute step of a LiveData, so it runs again
 * whenever the observed table changes. The query object is held for the loader's whole lifetime
 * and is released only in finalize.
 */
package app.media;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a video_table query and maps the rows to {@link Episode}s, like PlaylistLoader does for
 * playlists. Every variant (0 continue watching, 1 by playlist, 2 all) gives the list of rows.
 */
public final class EpisodeLoader implements Callable {
    public final int variant;
    public final EpisodeStore store;
    public final RoomSQLiteQuery query;

    public EpisodeLoader(EpisodeStore store, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.store = store;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.store.database, this.query, false, null);
        try {
            // Each lookup throws if the column is absent, so the query must return all seven
            // columns, as SELECT * does.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_title");
            int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_thumb");
            int publishDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_publish_date");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_duration");
            int resumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resume_duration");
            ArrayList episodes = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL column, such as an unset video_duration, becomes a null field.
                episodes.add(new Episode(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(publishDateIndex) ? null : cursor.getString(publishDateIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex), cursor.isNull(resumeIndex) ? null : cursor.getString(resumeIndex)));
            }
            return episodes;
        } finally {
            // The cursor is closed in finally, so it is released even when a column lookup throws.
            cursor.close();
        }
    }

    // Releases the query when this loader is collected.
    @Override
    public final void finalize() {
        this.query.release();
    }
}
