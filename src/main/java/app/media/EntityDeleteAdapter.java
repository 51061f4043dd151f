/*
 * Binds one entity into a delete or a whole-row update of its table, keyed by id. The kind fixes
 * both the SQL and how the entity is cast. Updates reuse InsertAdapter's column binders, and the
 * next index each binder returns is where the WHERE id goes.
 */
package app.media;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Delete and update adapters of the three tables, by id. Even kinds delete, odd kinds update the
 * whole row: 0/1 movie_table, 2/3 playlist_table, 4/5 video_table.
 */
public final class EntityDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public EntityDeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0: return "DELETE FROM `movie_table` WHERE `id` = ?";
            // With UPDATE OR ABORT, a constraint failure such as a NULL in a NOT NULL column
            // aborts the statement.
            case 1: return "UPDATE OR ABORT `movie_table` SET `id` = ?,`mediaType` = ?,`name` = ?,`posterSrc` = ?,`posterCoverSrc` = ?,`quality` = ?,`link` = ?,`rating` = ?,`yearRelease` = ?,`duration` = ?,`type` = ?,`genre` = ?,`country` = ?,`description` = ?,`cast` = ?,`production` = ?,`upCloudLink` = ?,`megaCloudLink` = ?,`voeLink` = ?,`mixDropLink` = ?,`m3u8Link` = ?,`isFavorite` = ?,`resumeTime` = ?,`detailsFetched` = ? WHERE `id` = ?";
            case 2: return "DELETE FROM `playlist_table` WHERE `id` = ?";
            case 3: return "UPDATE OR ABORT `playlist_table` SET `id` = ?,`playlist_id` = ?,`playlist_name` = ?,`playlist_thumb` = ?,`playlist_channel` = ?,`playlist_lastupdated` = ?,`playlist_created` = ?,`playlist_onair` = ?,`isFavorite` = ?,`playlist_cast` = ?,`playlist_description` = ?,`playlist_genre` = ? WHERE `id` = ?";
            case 4: return "DELETE FROM `video_table` WHERE `id` = ?";
            default: return "UPDATE OR ABORT `video_table` SET `id` = ?,`video_title` = ?,`video_thumb` = ?,`video_publish_date` = ?,`playlist_id` = ?,`video_duration` = ?,`resume_duration` = ? WHERE `id` = ?";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: bindMovieId(statement, 1, (Movie) entity); break;
            // bindMovie fills indexes 1 to 24 and returns 25, the WHERE id placeholder. The
            // playlist and episode binders below return 13 and 8 in the same way, matching their
            // update statements.
            case 1: bindMovieId(statement, InsertAdapter.bindMovie(statement, (Movie) entity, 1), (Movie) entity); break;
            // Deletes bind only the key at index 1: the playlist's row id, or the episode's
            // videoId.
            case 2: InsertAdapter.bindText(statement, 1, ((PlaylistYt) entity).id); break;
            case 3: InsertAdapter.bindText(statement, InsertAdapter.bindPlaylist(statement, (PlaylistYt) entity, 1), ((PlaylistYt) entity).id); break;
            case 4: InsertAdapter.bindText(statement, 1, ((Episode) entity).videoId); break;
            default: InsertAdapter.bindText(statement, InsertAdapter.bindEpisode(statement, (Episode) entity, 1), ((Episode) entity).videoId); break;
        }
    }

    /**
     * A null id binds NULL, and `id` = NULL matches no row, so such a movie is neither deleted nor
     * updated.
     */
    private static void bindMovieId(SupportSQLiteStatement statement, int index, Movie movie) {
        if (movie.id == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, movie.id);
        }
    }
}
