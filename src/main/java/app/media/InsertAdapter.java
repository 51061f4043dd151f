/*
 * Prepares and binds the insert statement for one of three tables, with the kind selecting both
 * the SQL and the cast applied to each entity. The static binders fill columns in table order from
 * a given index and return the next free index. That lets EntityDeleteAdapter reuse them for
 * updates and put the WHERE id right after the last column.
 */
package app.media;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insertion adapter of the three tables, chosen by kind: 0 movie_table (MovieDatabase), 1
 * playlist_table (PlaylistDao), 2 video_table (EpisodeStore). Episodes are inserted with IGNORE:
 * the sync workers insert every fetched item again, and a stored episode keeps its duration and
 * watched time.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            // With OR ABORT, inserting a movie whose id is already stored fails with a constraint
            // error instead of replacing the row.
            case 0: return "INSERT OR ABORT INTO `movie_table` (`id`,`mediaType`,`name`,`posterSrc`,`posterCoverSrc`,`quality`,`link`,`rating`,`yearRelease`,`duration`,`type`,`genre`,`country`,`description`,`cast`,`production`,`upCloudLink`,`megaCloudLink`,`voeLink`,`mixDropLink`,`m3u8Link`,`isFavorite`,`resumeTime`,`detailsFetched`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1: return "INSERT OR ABORT INTO `playlist_table` (`id`,`playlist_id`,`playlist_name`,`playlist_thumb`,`playlist_channel`,`playlist_lastupdated`,`playlist_created`,`playlist_onair`,`isFavorite`,`playlist_cast`,`playlist_description`,`playlist_genre`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            default: return "INSERT OR IGNORE INTO `video_table` (`id`,`video_title`,`video_thumb`,`video_publish_date`,`playlist_id`,`video_duration`,`resume_duration`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: bindMovie(statement, (Movie) entity, 1); break;
            case 1: bindPlaylist(statement, (PlaylistYt) entity, 1); break;
            // Every kind other than 0 or 1 is treated as an episode.
            default: bindEpisode(statement, (Episode) entity, 1); break;
        }
    }

    /**
     * A null value becomes SQL NULL, and in a NOT NULL column that makes the statement fail.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Binds the 24 movie_table columns from index first on; returns the next index. */
    static int bindMovie(SupportSQLiteStatement statement, Movie movie, int first) {
        // The id column is declared INTEGER with PRIMARY KEY(`id`), so SQLite uses it as the
        // rowid, and a NULL here gets a fresh id assigned on insert.
        if (movie.id == null) {
            statement.bindNull(first);
        } else {
            statement.bindLong(first, movie.id);
        }
        // The array order must match the column order of the INSERT and UPDATE statements. These
        // 20 texts fill indexes first+1 to first+20.
        String[] texts = {movie.mediaType, movie.name, movie.posterSrc, movie.posterCoverSrc, movie.quality,
                movie.link, movie.rating, movie.yearRelease, movie.duration, movie.type, movie.genre,
                movie.country, movie.description, movie.cast, movie.production, movie.upCloudLink,
                movie.megaCloudLink, movie.voeLink, movie.mixDropLink, movie.m3u8Link};
        int index = first + 1;
        for (String text : texts) {
            bindText(statement, index++, text);
        }
        // Booleans are stored as 1 or 0. From first = 1, the three longs land at 22, 23 and 24,
        // and 25 is returned.
        statement.bindLong(index++, movie.isFavorite ? 1 : 0);
        statement.bindLong(index++, movie.resumeTime);
        statement.bindLong(index++, movie.detailsFetched ? 1 : 0);
        return index;
    }

    /** Binds the 12 playlist_table columns from index first on; returns the next index. */
    static int bindPlaylist(SupportSQLiteStatement statement, PlaylistYt playlist, int first) {
        String[] texts = {playlist.id, playlist.playlistId, playlist.playlistName, playlist.playlistThumb,
                playlist.playlistChannel, playlist.playlistLastUpdated, playlist.playlistCreated};
        // From first = 1, the seven texts take indexes 1 to 7, the two flags 8 and 9, and the last
        // three texts 10 to 12, and 13 is returned.
        int index = first;
        for (String text : texts) {
            bindText(statement, index++, text);
        }
        statement.bindLong(index++, playlist.playlistOnAir ? 1 : 0);
        statement.bindLong(index++, playlist.isFavorite ? 1 : 0);
        bindText(statement, index++, playlist.playlistCast);
        bindText(statement, index++, playlist.playlistDescription);
        bindText(statement, index++, playlist.playlistGenre);
        return index;
    }

    /** Binds the 7 video_table columns from index first on; returns the next index. */
    static int bindEpisode(SupportSQLiteStatement statement, Episode episode, int first) {
        String[] texts = {episode.videoId, episode.title, episode.thumbnail, episode.publishedAt,
                episode.playlistId, episode.duration, episode.watchedTime};
        // All seven columns are text, so from first = 1 they fill indexes 1 to 7 and 8 is
        // returned.
        int index = first;
        for (String text : texts) {
            bindText(statement, index++, text);
        }
        return index;
    }
}
