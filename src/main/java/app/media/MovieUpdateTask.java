/*
 * Rewrites one existing movie_table row from the values captured at construction. call() takes
 * MovieDatabase's shared kind 7 UPDATE statement and binds the 20 String columns, then
 * detailsFetched, then the id, in the statement's placeholder order. It then runs the statement in
 * a transaction on the same database and releases it. The task keeps no state beyond its final
 * fields, so each call() repeats the same write, and it returns Unit.INSTANCE when the write
 * completes.
 */
package app.media;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Raw Callable, so call() is declared to return Object; the value it returns is Unit.INSTANCE.
 */
public final class MovieUpdateTask implements Callable {
    /**
     * There is no isFavorite or resumeTime field because kind 7's SET list omits both, so the row
     * keeps its favorite flag and resume position through this update.
     */
    public final String mediaType;
    public final String name;
    public final String posterSrc;
    public final String posterCoverSrc;
    public final String quality;
    public final String link;
    public final String rating;
    public final String yearRelease;
    public final String duration;
    public final String type;
    public final String genre;
    public final String country;
    public final String description;
    public final String cast;
    public final String production;
    public final String upCloudLink;
    public final String megaCloudLink;
    public final String voeLink;
    public final String mixDropLink;
    public final String m3u8Link;
    public final boolean detailsFetched;
    /**
     * A primitive int, so the WHERE placeholder always gets a number, never null.
     */
    public final int id;
    public final MovieDatabase dao;

    public MovieUpdateTask(MovieDatabase dao, String mediaType, String name, String posterSrc,
                           String posterCoverSrc, String quality, String link, String rating,
                           String yearRelease, String duration, String type, String genre,
                           String country, String description, String cast, String production,
                           String upCloudLink, String megaCloudLink, String voeLink,
                           String mixDropLink, String m3u8Link, boolean detailsFetched, int id) {
        this.dao = dao;
        this.mediaType = mediaType;
        this.name = name;
        this.posterSrc = posterSrc;
        this.posterCoverSrc = posterCoverSrc;
        this.quality = quality;
        this.link = link;
        this.rating = rating;
        this.yearRelease = yearRelease;
        this.duration = duration;
        this.type = type;
        this.genre = genre;
        this.country = country;
        this.description = description;
        this.cast = cast;
        this.production = production;
        this.upCloudLink = upCloudLink;
        this.megaCloudLink = megaCloudLink;
        this.voeLink = voeLink;
        this.mixDropLink = mixDropLink;
        this.m3u8Link = m3u8Link;
        this.detailsFetched = detailsFetched;
        this.id = id;
    }

    @Override
    public Object call() {
        MovieDatabase dao = this.dao;
        // acquire() hands out a statement compiled from kind 7's text, and this call holds it
        // until release() in the finally below.
        SharedSQLiteStatement statement = dao.updateMovieStatement;
        // dao.database is the MSTVDatabase that every statement in MovieDatabase was built on, so
        // this transaction covers the statement's write.
        RoomDatabase db = dao.database;
        SupportSQLiteStatement stmt = statement.acquire();
        // Positions 1 to 20 follow the SET order of kind 7, mediaType through m3u8Link. A null
        // field goes through bindNull, any other through bindString.
        String mediaType = this.mediaType;
        if (mediaType == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, mediaType);
        }
        String name = this.name;
        if (name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, name);
        }
        String posterSrc = this.posterSrc;
        if (posterSrc == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, posterSrc);
        }
        String posterCoverSrc = this.posterCoverSrc;
        if (posterCoverSrc == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, posterCoverSrc);
        }
        String quality = this.quality;
        if (quality == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, quality);
        }
        String link = this.link;
        if (link == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, link);
        }
        String rating = this.rating;
        if (rating == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, rating);
        }
        String yearRelease = this.yearRelease;
        if (yearRelease == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, yearRelease);
        }
        String duration = this.duration;
        if (duration == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, duration);
        }
        String type = this.type;
        if (type == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, type);
        }
        String genre = this.genre;
        if (genre == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, genre);
        }
        String country = this.country;
        if (country == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, country);
        }
        String description = this.description;
        if (description == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, description);
        }
        String cast = this.cast;
        if (cast == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, cast);
        }
        String production = this.production;
        if (production == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, production);
        }
        String upCloudLink = this.upCloudLink;
        if (upCloudLink == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, upCloudLink);
        }
        String megaCloudLink = this.megaCloudLink;
        if (megaCloudLink == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, megaCloudLink);
        }
        String voeLink = this.voeLink;
        if (voeLink == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, voeLink);
        }
        String mixDropLink = this.mixDropLink;
        if (mixDropLink == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, mixDropLink);
        }
        String m3u8Link = this.m3u8Link;
        if (m3u8Link == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, m3u8Link);
        }
        // Placeholder 21 is detailsFetched, stored as 1 for true and 0 for false.
        stmt.bindLong(21, this.detailsFetched ? 1 : 0);
        // The id goes to 22, the WHERE placeholder. If no row has this id, the update changes
        // nothing and call() still returns normally.
        stmt.bindLong(22, (long) this.id);
        try {
            // setTransactionSuccessful() is called only after executeUpdateDelete() returns.
            // endTransaction() runs whether or not it does.
            db.beginTransaction();
            try {
                // The changed-row count returned here is discarded, so callers learn only that the
                // call finished.
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // Reached only when the inner block finished without throwing, so the transaction was
            // marked successful before endTransaction().
            return Unit.INSTANCE;
        } finally {
            // release sits in the outer finally, so it runs after endTransaction() and also when
            // beginTransaction(), executeUpdateDelete() or setTransactionSuccessful() throws. The
            // binding steps above run before this try.
            statement.release(stmt);
        }
    }
}
