package app.media;

import F0.z_2;
import Q0.a_2;
import U2.f_2;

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
    public final z_2 query;

    public EpisodeLoader(EpisodeStore store, z_2 query, int variant) {
        this.variant = variant;
        this.store = store;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = f_2.r(this.store.database, this.query);
        try {
            int idIndex = a_2.u(cursor, "id");
            int titleIndex = a_2.u(cursor, "video_title");
            int thumbIndex = a_2.u(cursor, "video_thumb");
            int publishDateIndex = a_2.u(cursor, "video_publish_date");
            int playlistIdIndex = a_2.u(cursor, "playlist_id");
            int durationIndex = a_2.u(cursor, "video_duration");
            int resumeIndex = a_2.u(cursor, "resume_duration");
            ArrayList episodes = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                episodes.add(new Episode(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(publishDateIndex) ? null : cursor.getString(publishDateIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex), cursor.isNull(resumeIndex) ? null : cursor.getString(resumeIndex)));
            }
            return episodes;
        } finally {
            cursor.close();
        }
    }

    // Releases the query when this loader is collected.
    @Override
    public final void finalize() {
        this.query.A();
    }
}
