/*
 * Runs one Room query and turns its rows into Movie objects when call() is invoked on this
 * Callable. The constructor stores the database, the prepared RoomSQLiteQuery and an integer query
 * type. call() switches on that type: it maps rows inline for 0, 1 and any value outside 0 to 11,
 * hands 2 to 9 and 11 to private readers that return a full list, and hands 10 to readFirstItem,
 * which returns one Movie or null. Every path opens its own cursor over the same query, resolves
 * 24 columns by name, builds each Movie in the constructor's argument order and closes the cursor
 * in a finally block. The query object itself is released only when finalize() runs.
 */
package app.media;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query on the movie database and maps the resulting rows to {@link Movie} objects.
 * The query type selects which read is performed.
 */
public final class MediaQueryTask implements Callable {
    /**
     * Selects the read path in call(). Values 0, 1 and any unlisted value map rows inline, 2 to 9
     * and 11 return lists from private readers, and 10 returns a single Movie or null. finalize()
     * also switches on it, but every branch there does the same thing, so only call() depends on
     * its value.
     */
    public final int queryType;
    /**
     * Only its database field is used, passed as the first argument to every DBUtil.query call.
     * The task neither opens nor closes that database.
     */
    public final MovieDatabase movieDatabase;
    /**
     * The one prepared query that every read path executes. This class never binds or changes its
     * arguments, so whatever was bound before construction is what runs. It is released only in
     * finalize(), so the same instance must not be released or given to another owner while this
     * task can still be called, because a released RoomSQLiteQuery goes back to Room's pool for
     * reuse.
     */
    public final RoomSQLiteQuery sqLiteQuery;

    /**
     * Stores the three arguments without checking them and runs nothing. A null movieDatabase
     * surfaces only when a read path dereferences it, and a null sqLiteQuery surfaces at the
     * latest when finalize() calls release() on it.
     */
    public MediaQueryTask(MovieDatabase movieDatabase, RoomSQLiteQuery sqLiteQuery, int queryType) {
        this.queryType = queryType;
        this.movieDatabase = movieDatabase;
        this.sqLiteQuery = sqLiteQuery;
    }

    /**
     * Runs sqLiteQuery and turns every row into a Movie, keeping the cursor's row order; call()
     * reaches it for query type 2. It returns an ArrayList typed as Object, empty rather than null
     * when nothing matches. Any Room exception passes straight through to call()'s caller.
     */
    private final Object readItemsPrimary() {
        // country, description and isFavorite live outside the loop, yet every row assigns all
        // three on each branch before they are used, so no row inherits a value from the row
        // before it.
        String country;
        String description;
        boolean isFavorite;
        // In Room's DBUtil.query the false argument leaves the result as the plain cursor instead
        // of copying it into memory, and null supplies no cancellation signal, so nothing in this
        // method can stop the read once it starts.
        Cursor cursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        // The try begins right after the cursor exists, so the finally below closes it on every
        // exit: a normal return, a missing column, or an exception while a row is mapped.
        try {
            // Positions are resolved by name once, before any row is read. The query may therefore
            // list these columns in any order or add extra ones; only an absent name matters, and
            // getColumnIndexOrThrow then throws IllegalArgumentException before the first Movie
            // exists.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterCoverSrc");
            // The "quality" column index is held in qualityColumnIndex and feeds quality below.
            // The two must stay paired if either is renamed.
            int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production");
            int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m3u8Link");
            // The last three lookups are the columns read below as primitives without an isNull
            // check; the other 21 columns are checked for NULL first.
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeTime");
            int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailsFetched");
            // The cursor's row count is the starting capacity. Three rows give capacity 3 and no
            // regrowth; zero rows give an empty list that is still returned.
            ArrayList<Movie> movies = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext() lands on row 0 and
            // the call after the last row returns false. A 3-row result runs the body exactly 3
            // times.
            while (cursor.moveToNext()) {
                Integer id;
                // The isNull test keeps a NULL id as null. getInt alone would report it as 0,
                // which could not be told apart from a real id of 0. A stored 42 becomes Integer
                // 42.
                if (cursor.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(cursor.getInt(idColumnIndex));
                }
                // Each text column follows this pattern: a SQL NULL becomes a Java null, while an
                // empty string or any other stored text is passed on as getString returns it.
                String mediaType;
                if (cursor.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = cursor.getString(mediaTypeColumnIndex);
                }
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }
                String posterSrc;
                if (cursor.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = cursor.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (cursor.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = cursor.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (cursor.isNull(qualityColumnIndex)) {
                    quality = null;
                } else {
                    quality = cursor.getString(qualityColumnIndex);
                }
                String link;
                if (cursor.isNull(linkColumnIndex)) {
                    link = null;
                } else {
                    link = cursor.getString(linkColumnIndex);
                }
                // rating, yearRelease and duration stay as the stored text. Nothing here parses or
                // validates them, so a non-numeric value reaches the Movie unchanged.
                String rating;
                if (cursor.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = cursor.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (cursor.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = cursor.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (cursor.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = cursor.getString(durationColumnIndex);
                }
                String type;
                if (cursor.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = cursor.getString(typeColumnIndex);
                }
                String genre;
                if (cursor.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = cursor.getString(genreColumnIndex);
                }
                if (cursor.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = cursor.getString(countryColumnIndex);
                }
                if (cursor.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionColumnIndex);
                }
                String cast;
                if (cursor.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = cursor.getString(castColumnIndex);
                }
                String production;
                if (cursor.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = cursor.getString(productionColumnIndex);
                }
                // Each link column is optional. A row with none of them filled yields five null
                // links, and the Movie is still built.
                String upCloudLink;
                if (cursor.isNull(upCloudColumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = cursor.getString(upCloudColumnIndex);
                }
                String megaCloudLink;
                if (cursor.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = cursor.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (cursor.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = cursor.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (cursor.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = cursor.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (cursor.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = cursor.getString(m3u8ColumnIndex);
                }
                // SQLite has no boolean type, so the flag is an integer compared with 0: a stored
                // 0 gives false and 1 gives true. There is no isNull guard, and Android's cursor
                // reads NULL as 0, which becomes false.
                if (cursor.getInt(isFavoriteColumnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                // resumeTime is read straight into a long with no isNull check, so the constructor
                // always gets a number. A NULL in the table arrives as 0, the same as a stored 0.
                long resumePositionMs = cursor.getLong(resumeTimeColumnIndex);
                boolean detailsFetched;
                // Same integer-to-boolean rule as isFavorite: 0 is false and any other value is
                // true.
                if (cursor.getInt(detailsFetchedColumnIndex) != 0) {
                    detailsFetched = true;
                } else {
                    detailsFetched = false;
                }
                // The arguments must keep the Movie constructor's parameter order. Most are
                // Strings, so swapping two of them, such as genre and country, would still compile
                // and silently put each value in the wrong field.
                movies.add(new Movie(
                        id,
                        mediaType,
                        name,
                        posterSrc,
                        posterCoverSrc,
                        quality,
                        link,
                        rating,
                        yearRelease,
                        duration,
                        type,
                        genre,
                        country,
                        description,
                        cast,
                        production,
                        upCloudLink,
                        megaCloudLink,
                        voeLink,
                        mixDropLink,
                        m3u8Link,
                        isFavorite,
                        resumePositionMs,
                        detailsFetched));
            }
            // Returned from inside the try; the finally closes the cursor before the caller gets
            // the list. Closing first does no harm, because every Movie holds values already
            // copied out of the cursor.
            return movies;
        } finally {
            // Runs on success and on any exception from the lookups or the loop. It closes only
            // the cursor; sqLiteQuery stays unreleased until finalize().
            cursor.close();
        }
    }

    /**
     * Same column set and row mapping as readItemsPrimary, reached from call() for query type 3.
     * It returns an ArrayList of Movies in cursor order, empty when no row matches, typed as
     * Object so call() can pass it on.
     */
    private final Object readItemsSecondary() {
        String country;
        String description;
        boolean isFavorite;
        // A new cursor is opened on each invocation, so calling call() twice with type 3 runs the
        // query twice and yields two independent lists.
        Cursor cursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            // If the query result lacks any of these 24 names, this lookup throws before the loop
            // starts. The finally still closes the cursor, so no partial list ever reaches the
            // caller.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterCoverSrc");
            int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production");
            int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeTime");
            int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailsFetched");
            // getCount() here only sizes the list. The number of Movies actually added is decided
            // by the loop, one per row.
            ArrayList<Movie> movies = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer id;
                if (cursor.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(cursor.getInt(idColumnIndex));
                }
                String mediaType;
                // mediaType is read as raw text. No check ties it to any set of values, so the
                // Movie receives whatever string or null the row holds.
                if (cursor.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = cursor.getString(mediaTypeColumnIndex);
                }
                String name;
                // A NULL name passes through as null and the Movie is built anyway, so code using
                // these lists cannot assume every name is set.
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }
                String posterSrc;
                if (cursor.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = cursor.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (cursor.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = cursor.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (cursor.isNull(qualityColumnIndex)) {
                    quality = null;
                } else {
                    quality = cursor.getString(qualityColumnIndex);
                }
                String link;
                if (cursor.isNull(linkColumnIndex)) {
                    link = null;
                } else {
                    link = cursor.getString(linkColumnIndex);
                }
                String rating;
                if (cursor.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = cursor.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (cursor.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = cursor.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (cursor.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = cursor.getString(durationColumnIndex);
                }
                String type;
                if (cursor.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = cursor.getString(typeColumnIndex);
                }
                String genre;
                if (cursor.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = cursor.getString(genreColumnIndex);
                }
                if (cursor.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = cursor.getString(countryColumnIndex);
                }
                if (cursor.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionColumnIndex);
                }
                String cast;
                if (cursor.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = cursor.getString(castColumnIndex);
                }
                String production;
                if (cursor.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = cursor.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (cursor.isNull(upCloudColumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = cursor.getString(upCloudColumnIndex);
                }
                String megaCloudLink;
                if (cursor.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = cursor.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (cursor.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = cursor.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (cursor.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = cursor.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (cursor.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = cursor.getString(m3u8ColumnIndex);
                }
                // The test is != 0 rather than == 1, so a stored 2 or -1 also gives true.
                if (cursor.getInt(isFavoriteColumnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                // The full 64-bit column value is kept, so any stored value up to Long.MAX_VALUE
                // fits without truncation.
                long resumePositionMs = cursor.getLong(resumeTimeColumnIndex);
                boolean detailsFetched;
                if (cursor.getInt(detailsFetchedColumnIndex) != 0) {
                    detailsFetched = true;
                } else {
                    detailsFetched = false;
                }
                // One Movie is appended per row in cursor order, so list index i holds the data of
                // row i, and the query's ORDER BY, if any, carries through.
                movies.add(new Movie(
                        id,
                        mediaType,
                        name,
                        posterSrc,
                        posterCoverSrc,
                        quality,
                        link,
                        rating,
                        yearRelease,
                        duration,
                        type,
                        genre,
                        country,
                        description,
                        cast,
                        production,
                        upCloudLink,
                        megaCloudLink,
                        voeLink,
                        mixDropLink,
                        m3u8Link,
                        isFavorite,
                        resumePositionMs,
                        detailsFetched));
            }
            // The finally below runs after this return value is computed and before the caller
            // receives the list.
            return movies;
        } finally {
            // Closing the cursor leaves sqLiteQuery untouched; only finalize() releases it.
            cursor.close();
        }
    }

    /**
     * Reached from call() for query type 4 and maps every row exactly as the other list readers
     * do. The result is an ArrayList of Movies typed as Object, empty when the query matches
     * nothing.
     */
    private final Object readItemsTertiary() {
        String country;
        String description;
        boolean isFavorite;
        // The database handle is read from movieDatabase each time this method runs, not captured
        // in the constructor, so the read uses whatever that field holds at that moment.
        Cursor cursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            // The order of these lookups has no effect on the result. Only the name given to each
            // lookup ties a variable to its column.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterCoverSrc");
            int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production");
            int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeTime");
            int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailsFetched");
            // With 0 rows the list starts at capacity 0 and is returned empty. With 1000 rows it
            // is allocated once at capacity 1000.
            ArrayList<Movie> movies = new ArrayList<>(cursor.getCount());
            // Rows are consumed once, front to back, and the cursor is never rewound, so each row
            // yields exactly one Movie.
            while (cursor.moveToNext()) {
                Integer id;
                if (cursor.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    // Integer.valueOf boxes the int, so the id and the NULL case share one Integer
                    // variable that can hold either a number or null.
                    id = Integer.valueOf(cursor.getInt(idColumnIndex));
                }
                String mediaType;
                if (cursor.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = cursor.getString(mediaTypeColumnIndex);
                }
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }
                String posterSrc;
                if (cursor.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = cursor.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (cursor.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = cursor.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (cursor.isNull(qualityColumnIndex)) {
                    quality = null;
                } else {
                    quality = cursor.getString(qualityColumnIndex);
                }
                String link;
                if (cursor.isNull(linkColumnIndex)) {
                    link = null;
                } else {
                    link = cursor.getString(linkColumnIndex);
                }
                String rating;
                if (cursor.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = cursor.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (cursor.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = cursor.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (cursor.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = cursor.getString(durationColumnIndex);
                }
                String type;
                if (cursor.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = cursor.getString(typeColumnIndex);
                }
                String genre;
                if (cursor.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = cursor.getString(genreColumnIndex);
                }
                if (cursor.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = cursor.getString(countryColumnIndex);
                }
                if (cursor.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionColumnIndex);
                }
                String cast;
                if (cursor.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = cursor.getString(castColumnIndex);
                }
                String production;
                if (cursor.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = cursor.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (cursor.isNull(upCloudColumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = cursor.getString(upCloudColumnIndex);
                }
                String megaCloudLink;
                if (cursor.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = cursor.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (cursor.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = cursor.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (cursor.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = cursor.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (cursor.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = cursor.getString(m3u8ColumnIndex);
                }
                if (cursor.getInt(isFavoriteColumnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                // With no isNull guard the long is always present, so a missing value in the table
                // cannot be told apart here from a stored 0.
                long resumePositionMs = cursor.getLong(resumeTimeColumnIndex);
                boolean detailsFetched;
                if (cursor.getInt(detailsFetchedColumnIndex) != 0) {
                    detailsFetched = true;
                } else {
                    detailsFetched = false;
                }
                // If the constructor throws for some row, the exception leaves the method, the
                // Movies built so far are dropped with the list, and the finally closes the
                // cursor.
                movies.add(new Movie(
                        id,
                        mediaType,
                        name,
                        posterSrc,
                        posterCoverSrc,
                        quality,
                        link,
                        rating,
                        yearRelease,
                        duration,
                        type,
                        genre,
                        country,
                        description,
                        cast,
                        production,
                        upCloudLink,
                        megaCloudLink,
                        voeLink,
                        mixDropLink,
                        m3u8Link,
                        isFavorite,
                        resumePositionMs,
                        detailsFetched));
            }
            // The list goes back through call() as Object; callers that chose type 4 must cast it
            // to a list of Movie.
            return movies;
        } finally {
            // Runs even when a column lookup threw, so a schema mismatch does not leave the cursor
            // open.
            cursor.close();
        }
    }

    /**
     * Handles query type 5 for call(). It builds one Movie per row, in cursor order, and returns
     * them in an ArrayList, which is empty if no rows match.
     */
    private final Object readItemsQuaternary() {
        String country;
        String description;
        boolean isFavorite;
        // DBUtil.query both executes the statement and returns the cursor. With the copy flag
        // false, the rows are read from the live cursor Room hands back.
        Cursor cursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        // Nothing between this try and the return can leave the cursor open, because each
        // exception path passes through the finally.
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterCoverSrc");
            int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production");
            int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeTime");
            int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailsFetched");
            // A capacity equal to the row count means the list never grows while rows are added; a
            // 7-row result allocates room for exactly 7 entries.
            ArrayList<Movie> movies = new ArrayList<>(cursor.getCount());
            // moveToNext() is the only cursor movement, so rows are visited once and in order; an
            // empty result skips the body and returns the empty list.
            while (cursor.moveToNext()) {
                Integer id;
                if (cursor.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(cursor.getInt(idColumnIndex));
                }
                String mediaType;
                if (cursor.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = cursor.getString(mediaTypeColumnIndex);
                }
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }
                String posterSrc;
                if (cursor.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = cursor.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (cursor.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = cursor.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (cursor.isNull(qualityColumnIndex)) {
                    quality = null;
                } else {
                    quality = cursor.getString(qualityColumnIndex);
                }
                String link;
                if (cursor.isNull(linkColumnIndex)) {
                    link = null;
                } else {
                    link = cursor.getString(linkColumnIndex);
                }
                // The rating text is kept as stored and not converted to a number, so a value like
                // "7.5" and an empty string both reach the Movie unchanged.
                String rating;
                if (cursor.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = cursor.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (cursor.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = cursor.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (cursor.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = cursor.getString(durationColumnIndex);
                }
                String type;
                if (cursor.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = cursor.getString(typeColumnIndex);
                }
                String genre;
                if (cursor.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = cursor.getString(genreColumnIndex);
                }
                if (cursor.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = cursor.getString(countryColumnIndex);
                }
                if (cursor.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionColumnIndex);
                }
                String cast;
                if (cursor.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = cursor.getString(castColumnIndex);
                }
                String production;
                if (cursor.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = cursor.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (cursor.isNull(upCloudColumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = cursor.getString(upCloudColumnIndex);
                }
                String megaCloudLink;
                if (cursor.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = cursor.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (cursor.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = cursor.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (cursor.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = cursor.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (cursor.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = cursor.getString(m3u8ColumnIndex);
                }
                // A favorite flag stored as 1 yields true; 0, or a NULL read as 0, yields false.
                if (cursor.getInt(isFavoriteColumnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                long resumePositionMs = cursor.getLong(resumeTimeColumnIndex);
                boolean detailsFetched;
                if (cursor.getInt(detailsFetchedColumnIndex) != 0) {
                    detailsFetched = true;
                } else {
                    detailsFetched = false;
                }
                // This constructor call appears in all thirteen mapping blocks of the class. A new
                // or reordered Movie parameter must be reflected in each of them, together with a
                // matching column lookup.
                movies.add(new Movie(
                        id,
                        mediaType,
                        name,
                        posterSrc,
                        posterCoverSrc,
                        quality,
                        link,
                        rating,
                        yearRelease,
                        duration,
                        type,
                        genre,
                        country,
                        description,
                        cast,
                        production,
                        upCloudLink,
                        megaCloudLink,
                        voeLink,
                        mixDropLink,
                        m3u8Link,
                        isFavorite,
                        resumePositionMs,
                        detailsFetched));
            }
            // Returned inside the try, so the cursor is closed by the finally before call() passes
            // the list on.
            return movies;
        } finally {
            // Closes the cursor on every exit. The query object stays bound and unreleased, so
            // later reads against it still see the same arguments.
            cursor.close();
        }
    }

    /**
     * Reached from call() for query type 6. It returns every row mapped to a Movie in an
     * ArrayList, typed as Object, in the order the query produced them.
     */
    private final Object readItemsQuinary() {
        // These three locals are overwritten on each pass of the loop before use, so declaring
        // them here rather than inside the loop does not change any result.
        String country;
        String description;
        boolean isFavorite;
        // Each invocation runs the query afresh, so rows written to the table since an earlier
        // call are picked up; nothing is cached between calls.
        Cursor cursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            // Lookups run once per invocation rather than once per row, so a 500-row result still
            // performs only 24 name searches.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterCoverSrc");
            int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production");
            int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeTime");
            int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailsFetched");
            // Presizing only avoids regrowth. If the cursor yields fewer rows than getCount()
            // reported, the list simply ends up shorter than its capacity.
            ArrayList<Movie> movies = new ArrayList<>(cursor.getCount());
            // The loop ends when moveToNext() returns false past the last row; a single-row result
            // runs the body once.
            while (cursor.moveToNext()) {
                Integer id;
                // A NULL id becomes null instead of 0, so a Movie built from a row without an id
                // can be told apart from one whose id is 0.
                if (cursor.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(cursor.getInt(idColumnIndex));
                }
                String mediaType;
                if (cursor.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = cursor.getString(mediaTypeColumnIndex);
                }
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }
                String posterSrc;
                if (cursor.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = cursor.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (cursor.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = cursor.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (cursor.isNull(qualityColumnIndex)) {
                    quality = null;
                } else {
                    quality = cursor.getString(qualityColumnIndex);
                }
                String link;
                if (cursor.isNull(linkColumnIndex)) {
                    link = null;
                } else {
                    link = cursor.getString(linkColumnIndex);
                }
                String rating;
                if (cursor.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = cursor.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (cursor.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = cursor.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (cursor.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = cursor.getString(durationColumnIndex);
                }
                String type;
                if (cursor.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = cursor.getString(typeColumnIndex);
                }
                String genre;
                if (cursor.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = cursor.getString(genreColumnIndex);
                }
                if (cursor.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = cursor.getString(countryColumnIndex);
                }
                if (cursor.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionColumnIndex);
                }
                String cast;
                if (cursor.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = cursor.getString(castColumnIndex);
                }
                String production;
                if (cursor.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = cursor.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (cursor.isNull(upCloudColumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = cursor.getString(upCloudColumnIndex);
                }
                String megaCloudLink;
                if (cursor.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = cursor.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (cursor.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = cursor.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (cursor.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = cursor.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (cursor.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = cursor.getString(m3u8ColumnIndex);
                }
                // Any nonzero integer marks a favorite; the mapping does not restrict the flag to
                // 0 and 1.
                if (cursor.getInt(isFavoriteColumnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                // Read as a primitive long, so the Movie never gets a null resume value from this
                // path; NULL in the table shows up as 0.
                long resumePositionMs = cursor.getLong(resumeTimeColumnIndex);
                boolean detailsFetched;
                if (cursor.getInt(detailsFetchedColumnIndex) != 0) {
                    detailsFetched = true;
                } else {
                    detailsFetched = false;
                }
                // Appending in loop order preserves the cursor order, so the first Movie comes
                // from the first row the query returned.
                movies.add(new Movie(
                        id,
                        mediaType,
                        name,
                        posterSrc,
                        posterCoverSrc,
                        quality,
                        link,
                        rating,
                        yearRelease,
                        duration,
                        type,
                        genre,
                        country,
                        description,
                        cast,
                        production,
                        upCloudLink,
                        megaCloudLink,
                        voeLink,
                        mixDropLink,
                        m3u8Link,
                        isFavorite,
                        resumePositionMs,
                        detailsFetched));
            }
            // Returned inside the try; the finally closes the cursor before the caller sees the
            // list.
            return movies;
        } finally {
            // Closing here makes the cursor unusable afterwards, which is harmless because every
            // value has already been copied into a Movie.
            cursor.close();
        }
    }

    /**
     * Handles query type 7 for call(). It maps every row to a Movie, keeps cursor order, and
     * returns an empty ArrayList rather than null when the query yields nothing.
     */
    private final Object readItemsSenary() {
        String country;
        String description;
        boolean isFavorite;
        // The same sqLiteQuery instance is executed here as on every other path, so the rows
        // depend on the SQL and arguments bound before construction, not on queryType.
        Cursor cursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            // Missing any of these names aborts the read with IllegalArgumentException; a result
            // that has all 24 plus extra columns is accepted and the extras are ignored.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterCoverSrc");
            int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production");
            int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeTime");
            int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailsFetched");
            // For a 2-row cursor this allocates capacity 2; the loop then adds two Movies and
            // never resizes the list.
            ArrayList<Movie> movies = new ArrayList<>(cursor.getCount());
            // Each pass reads the current row only; the cursor position after the loop is past the
            // end, and the cursor is closed soon after.
            while (cursor.moveToNext()) {
                Integer id;
                if (cursor.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(cursor.getInt(idColumnIndex));
                }
                String mediaType;
                if (cursor.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = cursor.getString(mediaTypeColumnIndex);
                }
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }
                String posterSrc;
                if (cursor.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = cursor.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (cursor.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = cursor.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (cursor.isNull(qualityColumnIndex)) {
                    quality = null;
                } else {
                    quality = cursor.getString(qualityColumnIndex);
                }
                String link;
                if (cursor.isNull(linkColumnIndex)) {
                    link = null;
                } else {
                    link = cursor.getString(linkColumnIndex);
                }
                String rating;
                if (cursor.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = cursor.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (cursor.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = cursor.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (cursor.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = cursor.getString(durationColumnIndex);
                }
                String type;
                if (cursor.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = cursor.getString(typeColumnIndex);
                }
                String genre;
                if (cursor.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = cursor.getString(genreColumnIndex);
                }
                // country is assigned on both branches for every row, so a NULL country in row 2
                // gives null there even if row 1 had a value.
                if (cursor.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = cursor.getString(countryColumnIndex);
                }
                if (cursor.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionColumnIndex);
                }
                String cast;
                if (cursor.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = cursor.getString(castColumnIndex);
                }
                String production;
                if (cursor.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = cursor.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (cursor.isNull(upCloudColumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = cursor.getString(upCloudColumnIndex);
                }
                String megaCloudLink;
                if (cursor.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = cursor.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (cursor.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = cursor.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (cursor.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = cursor.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (cursor.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = cursor.getString(m3u8ColumnIndex);
                }
                // 0 gives false and any other integer gives true. No isNull check is made, and a
                // NULL reads as 0.
                if (cursor.getInt(isFavoriteColumnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                long resumePositionMs = cursor.getLong(resumeTimeColumnIndex);
                boolean detailsFetched;
                if (cursor.getInt(detailsFetchedColumnIndex) != 0) {
                    detailsFetched = true;
                } else {
                    detailsFetched = false;
                }
                // The constructor runs once per row; any exception it throws ends the loop,
                // discards the list and reaches the finally.
                movies.add(new Movie(
                        id,
                        mediaType,
                        name,
                        posterSrc,
                        posterCoverSrc,
                        quality,
                        link,
                        rating,
                        yearRelease,
                        duration,
                        type,
                        genre,
                        country,
                        description,
                        cast,
                        production,
                        upCloudLink,
                        megaCloudLink,
                        voeLink,
                        mixDropLink,
                        m3u8Link,
                        isFavorite,
                        resumePositionMs,
                        detailsFetched));
            }
            // The list is the only value that leaves the method; the cursor never escapes it.
            return movies;
        } finally {
            // Closing in finally keeps the cursor from staying open when a lookup or the
            // constructor throws.
            cursor.close();
        }
    }

    /**
     * Reached from call() for query type 8. It builds the full list of Movies from the result, one
     * per row in cursor order, returned as Object.
     */
    private final Object readItemsSeptenary() {
        String country;
        String description;
        boolean isFavorite;
        // Each run asks the database again, so two calls may return different lists if the table
        // changed in between.
        Cursor cursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            // Resolving by name ties each variable to its column no matter where the query places
            // it; renaming a column in the table requires changing its string here as well.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterCoverSrc");
            int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production");
            int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeTime");
            int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailsFetched");
            // getCount() sets the initial capacity only; an empty result gives capacity 0 and an
            // empty list is returned.
            ArrayList<Movie> movies = new ArrayList<>(cursor.getCount());
            // One pass per row, starting from the position before the first row, so no row is
            // skipped or read twice.
            while (cursor.moveToNext()) {
                Integer id;
                // isNull is checked before reading, so id is null for a NULL column and a boxed
                // number otherwise; a stored 7 becomes Integer 7.
                if (cursor.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(cursor.getInt(idColumnIndex));
                }
                String mediaType;
                if (cursor.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = cursor.getString(mediaTypeColumnIndex);
                }
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }
                String posterSrc;
                if (cursor.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = cursor.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (cursor.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = cursor.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (cursor.isNull(qualityColumnIndex)) {
                    quality = null;
                } else {
                    quality = cursor.getString(qualityColumnIndex);
                }
                String link;
                if (cursor.isNull(linkColumnIndex)) {
                    link = null;
                } else {
                    link = cursor.getString(linkColumnIndex);
                }
                String rating;
                if (cursor.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = cursor.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (cursor.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = cursor.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (cursor.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = cursor.getString(durationColumnIndex);
                }
                String type;
                if (cursor.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = cursor.getString(typeColumnIndex);
                }
                String genre;
                if (cursor.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = cursor.getString(genreColumnIndex);
                }
                if (cursor.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = cursor.getString(countryColumnIndex);
                }
                if (cursor.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionColumnIndex);
                }
                String cast;
                if (cursor.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = cursor.getString(castColumnIndex);
                }
                String production;
                if (cursor.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = cursor.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (cursor.isNull(upCloudColumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = cursor.getString(upCloudColumnIndex);
                }
                String megaCloudLink;
                if (cursor.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = cursor.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (cursor.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = cursor.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (cursor.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = cursor.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (cursor.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = cursor.getString(m3u8ColumnIndex);
                }
                // Favorite is true for any stored integer other than 0; a NULL reads as 0 and so
                // becomes false.
                if (cursor.getInt(isFavoriteColumnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                // resumeTime keeps its full long range; a stored 90000 arrives as 90000L with no
                // unit conversion here.
                long resumePositionMs = cursor.getLong(resumeTimeColumnIndex);
                boolean detailsFetched;
                if (cursor.getInt(detailsFetchedColumnIndex) != 0) {
                    detailsFetched = true;
                } else {
                    detailsFetched = false;
                }
                // Argument positions must match the Movie constructor exactly; because 20 of the
                // arguments are Strings, a misordering compiles and only shows up as wrong data.
                movies.add(new Movie(
                        id,
                        mediaType,
                        name,
                        posterSrc,
                        posterCoverSrc,
                        quality,
                        link,
                        rating,
                        yearRelease,
                        duration,
                        type,
                        genre,
                        country,
                        description,
                        cast,
                        production,
                        upCloudLink,
                        megaCloudLink,
                        voeLink,
                        mixDropLink,
                        m3u8Link,
                        isFavorite,
                        resumePositionMs,
                        detailsFetched));
            }
            // The cursor is closed by the finally after this return value is computed and before
            // it reaches call().
            return movies;
        } finally {
            // Only the cursor is closed here; sqLiteQuery can still be executed again by a later
            // call().
            cursor.close();
        }
    }

    /**
     * Handles query type 9 for call(). It maps every row into a Movie and returns the ArrayList,
     * which is empty if the query matched nothing.
     */
    private final Object readItemsOctonary() {
        String country;
        String description;
        boolean isFavorite;
        // The false and null arguments mean the result is neither copied into memory nor tied to a
        // cancellation signal, so the read runs to completion or fails.
        Cursor cursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            // All 24 lookups must succeed before the first row is read; one missing column makes
            // the whole call throw, not just that field.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterCoverSrc");
            int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production");
            int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeTime");
            int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailsFetched");
            // A result of 12 rows yields an ArrayList created with capacity 12, holding 12 Movies
            // once the loop finishes.
            ArrayList<Movie> movies = new ArrayList<>(cursor.getCount());
            // moveToNext() both advances and reports whether a row exists, so an empty cursor
            // exits at once.
            while (cursor.moveToNext()) {
                Integer id;
                if (cursor.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(cursor.getInt(idColumnIndex));
                }
                String mediaType;
                if (cursor.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = cursor.getString(mediaTypeColumnIndex);
                }
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }
                String posterSrc;
                if (cursor.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = cursor.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (cursor.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = cursor.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (cursor.isNull(qualityColumnIndex)) {
                    quality = null;
                } else {
                    quality = cursor.getString(qualityColumnIndex);
                }
                String link;
                if (cursor.isNull(linkColumnIndex)) {
                    link = null;
                } else {
                    link = cursor.getString(linkColumnIndex);
                }
                String rating;
                if (cursor.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = cursor.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (cursor.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = cursor.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (cursor.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = cursor.getString(durationColumnIndex);
                }
                String type;
                if (cursor.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = cursor.getString(typeColumnIndex);
                }
                String genre;
                if (cursor.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = cursor.getString(genreColumnIndex);
                }
                if (cursor.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = cursor.getString(countryColumnIndex);
                }
                if (cursor.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionColumnIndex);
                }
                String cast;
                if (cursor.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = cursor.getString(castColumnIndex);
                }
                String production;
                if (cursor.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = cursor.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (cursor.isNull(upCloudColumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = cursor.getString(upCloudColumnIndex);
                }
                String megaCloudLink;
                if (cursor.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = cursor.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (cursor.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = cursor.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (cursor.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = cursor.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (cursor.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = cursor.getString(m3u8ColumnIndex);
                }
                // Favorite is decided only by whether the stored integer is 0.
                if (cursor.getInt(isFavoriteColumnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                // Read as a long into a primitive, so no null can reach the constructor for this
                // argument.
                long resumePositionMs = cursor.getLong(resumeTimeColumnIndex);
                boolean detailsFetched;
                if (cursor.getInt(detailsFetchedColumnIndex) != 0) {
                    detailsFetched = true;
                } else {
                    detailsFetched = false;
                }
                // Each Movie is built from this row's values only, since every column variable is
                // reassigned on this pass.
                movies.add(new Movie(
                        id,
                        mediaType,
                        name,
                        posterSrc,
                        posterCoverSrc,
                        quality,
                        link,
                        rating,
                        yearRelease,
                        duration,
                        type,
                        genre,
                        country,
                        description,
                        cast,
                        production,
                        upCloudLink,
                        megaCloudLink,
                        voeLink,
                        mixDropLink,
                        m3u8Link,
                        isFavorite,
                        resumePositionMs,
                        detailsFetched));
            }
            // The finally runs before the caller gets this list, so the caller never holds an open
            // cursor from this read.
            return movies;
        } finally {
            // Runs on every exit path, closing the cursor this method opened.
            cursor.close();
        }
    }

    /**
     * Runs the query and maps only its first row, returning that Movie, or null when the result is
     * empty. Any further rows are ignored. call() reaches it only for query type 10, so callers of
     * that type must cast to Movie and handle null.
     */
    private final Object readFirstItem() {
        // Opens a cursor over the same sqLiteQuery as the list readers; if the query matches 5
        // rows, all 5 are produced by the database but only the first is mapped.
        Cursor cursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            // The lookups happen even when the result turns out empty, so a missing column throws
            // here although no row would be read.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterCoverSrc");
            int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production");
            int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeTime");
            int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailsFetched");
            // Starts as null, so an empty result returns null instead of throwing.
            Movie movie = null;
            // moveToFirst() returns false on an empty cursor, which skips the block. With rows
            // present it positions on row 0, and later rows are never visited.
            if (cursor.moveToFirst()) {
                Integer id;
                // Same null handling as the list readers: a NULL id gives null and a stored number
                // gives a boxed Integer.
                if (cursor.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(cursor.getInt(idColumnIndex));
                }
                String mediaType;
                if (cursor.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = cursor.getString(mediaTypeColumnIndex);
                }
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }
                String posterSrc;
                if (cursor.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = cursor.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (cursor.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = cursor.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (cursor.isNull(qualityColumnIndex)) {
                    quality = null;
                } else {
                    quality = cursor.getString(qualityColumnIndex);
                }
                String link;
                if (cursor.isNull(linkColumnIndex)) {
                    link = null;
                } else {
                    link = cursor.getString(linkColumnIndex);
                }
                String rating;
                if (cursor.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = cursor.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (cursor.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = cursor.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (cursor.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = cursor.getString(durationColumnIndex);
                }
                String type;
                if (cursor.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = cursor.getString(typeColumnIndex);
                }
                String genre;
                if (cursor.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = cursor.getString(genreColumnIndex);
                }
                // Here country and description are declared inside the row block, since only one
                // row is read; the list readers declare them once and overwrite them per row, with
                // the same effect.
                String country;
                if (cursor.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = cursor.getString(countryColumnIndex);
                }
                String description;
                if (cursor.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionColumnIndex);
                }
                String cast;
                if (cursor.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = cursor.getString(castColumnIndex);
                }
                String production;
                if (cursor.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = cursor.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (cursor.isNull(upCloudColumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = cursor.getString(upCloudColumnIndex);
                }
                String megaCloudLink;
                if (cursor.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = cursor.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (cursor.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = cursor.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (cursor.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = cursor.getString(mixDropColumnIndex);
                }
                // Starts as null and is overwritten only for a non-NULL value, which gives the
                // same result as the if/else form used for the other columns.
                String m3u8Link = null;
                if (!cursor.isNull(m3u8ColumnIndex)) {
                    m3u8Link = cursor.getString(m3u8ColumnIndex);
                }
                boolean isFavorite;
                // Nonzero means true and 0 means false, as in the list readers.
                if (cursor.getInt(isFavoriteColumnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                // No NULL check, so an empty resume value reads as 0 here.
                long resumePositionMs = cursor.getLong(resumeTimeColumnIndex);
                boolean detailsFetched;
                if (cursor.getInt(detailsFetchedColumnIndex) != 0) {
                    detailsFetched = true;
                } else {
                    detailsFetched = false;
                }
                // Assigned inside the if, so movie stays null unless a first row exists.
                movie = new Movie(
                        id,
                        mediaType,
                        name,
                        posterSrc,
                        posterCoverSrc,
                        quality,
                        link,
                        rating,
                        yearRelease,
                        duration,
                        type,
                        genre,
                        country,
                        description,
                        cast,
                        production,
                        upCloudLink,
                        megaCloudLink,
                        voeLink,
                        mixDropLink,
                        m3u8Link,
                        isFavorite,
                        resumePositionMs,
                        detailsFetched);
            }
            // Returns the single Movie or null from inside the try; the finally closes the cursor
            // first.
            return movie;
        } finally {
            // Runs whether a row was found or not, and also when a lookup throws.
            cursor.close();
        }
    }

    /**
     * Reached from call() for query type 11. It maps every row into a Movie with the same rules as
     * the other list readers and returns them in an ArrayList, empty when nothing matches.
     */
    private final Object readItemsPlain() {
        // Declared before the try and reassigned on every row, so each Movie gets the current
        // row's country, description and favorite flag.
        String country;
        String description;
        boolean isFavorite;
        // Runs the query again on each invocation; nothing from an earlier call is kept.
        Cursor cursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            // A missing name throws IllegalArgumentException here, inside the try, so the cursor
            // is still closed before the exception reaches call().
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterCoverSrc");
            int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production");
            int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeTime");
            int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailsFetched");
            // Initial capacity equals the row count; 0 rows still produce a list object, never
            // null.
            ArrayList<Movie> movies = new ArrayList<>(cursor.getCount());
            // Visits each row once in cursor order; the loop ends when moveToNext() reports no
            // further row.
            while (cursor.moveToNext()) {
                Integer id;
                // NULL ids stay null rather than being read as 0.
                if (cursor.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(cursor.getInt(idColumnIndex));
                }
                String mediaType;
                if (cursor.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = cursor.getString(mediaTypeColumnIndex);
                }
                String name;
                if (cursor.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameColumnIndex);
                }
                String posterSrc;
                if (cursor.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = cursor.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (cursor.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = cursor.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (cursor.isNull(qualityColumnIndex)) {
                    quality = null;
                } else {
                    quality = cursor.getString(qualityColumnIndex);
                }
                String link;
                if (cursor.isNull(linkColumnIndex)) {
                    link = null;
                } else {
                    link = cursor.getString(linkColumnIndex);
                }
                String rating;
                if (cursor.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = cursor.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (cursor.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = cursor.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (cursor.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = cursor.getString(durationColumnIndex);
                }
                String type;
                if (cursor.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = cursor.getString(typeColumnIndex);
                }
                String genre;
                if (cursor.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = cursor.getString(genreColumnIndex);
                }
                if (cursor.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = cursor.getString(countryColumnIndex);
                }
                if (cursor.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionColumnIndex);
                }
                String cast;
                if (cursor.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = cursor.getString(castColumnIndex);
                }
                String production;
                if (cursor.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = cursor.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (cursor.isNull(upCloudColumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = cursor.getString(upCloudColumnIndex);
                }
                String megaCloudLink;
                if (cursor.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = cursor.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (cursor.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = cursor.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (cursor.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = cursor.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (cursor.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = cursor.getString(m3u8ColumnIndex);
                }
                // Any nonzero stored value counts as a favorite.
                if (cursor.getInt(isFavoriteColumnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                // Read without a NULL check; a NULL resume value becomes 0.
                long resumePositionMs = cursor.getLong(resumeTimeColumnIndex);
                boolean detailsFetched;
                if (cursor.getInt(detailsFetchedColumnIndex) != 0) {
                    detailsFetched = true;
                } else {
                    detailsFetched = false;
                }
                // Appended in row order, so the returned list mirrors the order of the query
                // result.
                movies.add(new Movie(
                        id,
                        mediaType,
                        name,
                        posterSrc,
                        posterCoverSrc,
                        quality,
                        link,
                        rating,
                        yearRelease,
                        duration,
                        type,
                        genre,
                        country,
                        description,
                        cast,
                        production,
                        upCloudLink,
                        megaCloudLink,
                        voeLink,
                        mixDropLink,
                        m3u8Link,
                        isFavorite,
                        resumePositionMs,
                        detailsFetched));
            }
            // Returned from the try; the cursor is closed by the finally before call() hands the
            // list on.
            return movies;
        } finally {
            // Closes the cursor on every exit from this method.
            cursor.close();
        }
    }

    // Releases the query once this task is collected.
    @Override
    public final void finalize() {
        // This runs only when the garbage collector finalizes the task, so its timing is not tied
        // to call() returning. call() itself never invokes release(). Every queryType reaches the same
        // release() call, so a new type needs no change here.
        switch (this.queryType) {
            // Each case from 0 to 11, and the default, performs the same release, so the outcome
            // never depends on queryType; a value like 12 or -1 lands in default and still
            // releases.
            case 0:
                // release() returns the RoomSQLiteQuery to Room's shared pool, from which it can
                // be handed out for another query. After this the task must not execute it again,
                // which holds because finalize() only runs once the task is unreachable.
                this.sqLiteQuery.release();
                // Returning right after the release keeps each case from falling through into the
                // next, which would call release() a second time on the same query.
                return;
            case 1:
                this.sqLiteQuery.release();
                return;
            case 2:
                this.sqLiteQuery.release();
                return;
            case 3:
                this.sqLiteQuery.release();
                return;
            case 4:
                this.sqLiteQuery.release();
                return;
            case 5:
                this.sqLiteQuery.release();
                return;
            case 6:
                this.sqLiteQuery.release();
                return;
            case 7:
                this.sqLiteQuery.release();
                return;
            case 8:
                this.sqLiteQuery.release();
                return;
            case 9:
                this.sqLiteQuery.release();
                return;
            case 10:
                this.sqLiteQuery.release();
                return;
            case 11:
                this.sqLiteQuery.release();
                return;
            default:
                // Covers any queryType outside 0 to 11, so every task releases its query exactly
                // once when finalized.
                this.sqLiteQuery.release();
                return;
        }
    }

    /**
     * Performs the read chosen by queryType on the calling thread and returns either an ArrayList
     * of Movie or, for type 10, a single Movie or null. Because the class implements raw Callable,
     * the result is typed Object and the caller must cast according to the type it passed in.
     * Exceptions from Room, such as a missing column, are not caught here.
     */
    @Override
    public final Object call() {
        // For example, queryType 10 returns readFirstItem(), queryType 4 returns
        // readItemsTertiary(), and queryType 12 falls to default, which maps every row inline like
        // cases 0 and 1.
        switch (this.queryType) {
            // Type 0 maps all rows inline rather than through a private reader; the result has the
            // same shape as the readers' lists.
            case 0:
                // A declaration in one case is in scope for the whole switch block. That is why
                // case 1 and default use typeOneCursor and otherTypeCursor; reusing the name cursor there
                // would not compile.
                Cursor cursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
                // The try guards everything after the cursor is opened, so the finally closes it
                // whether the lookups, the loop or the return ends the case.
                try {
                    // The same 24 names as every other read path; a query whose result lacks one
                    // of them makes this case throw before reading any row.
                    int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
                    int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterSrc");
                    int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterCoverSrc");
                    int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
                    int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yearRelease");
                    int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int castColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
                    int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "production");
                    int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upCloudLink");
                    int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "megaCloudLink");
                    int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voeLink");
                    int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mixDropLink");
                    int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m3u8Link");
                    int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeTime");
                    int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailsFetched");
                    // Capacity comes from the row count; an empty result still returns an empty
                    // list.
                    ArrayList<Movie> movies = new ArrayList<>(cursor.getCount());
                    // One pass per row in cursor order; each pass builds exactly one Movie.
                    while (cursor.moveToNext()) {
                        Integer id;
                        // A NULL id yields null rather than 0.
                        if (cursor.isNull(idColumnIndex)) {
                            id = null;
                        } else {
                            id = Integer.valueOf(cursor.getInt(idColumnIndex));
                        }
                        String mediaType;
                        if (cursor.isNull(mediaTypeColumnIndex)) {
                            mediaType = null;
                        } else {
                            mediaType = cursor.getString(mediaTypeColumnIndex);
                        }
                        String name;
                        if (cursor.isNull(nameColumnIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameColumnIndex);
                        }
                        String posterSrc;
                        if (cursor.isNull(posterSrcColumnIndex)) {
                            posterSrc = null;
                        } else {
                            posterSrc = cursor.getString(posterSrcColumnIndex);
                        }
                        String posterCoverSrc;
                        if (cursor.isNull(posterCoverSrcColumnIndex)) {
                            posterCoverSrc = null;
                        } else {
                            posterCoverSrc = cursor.getString(posterCoverSrcColumnIndex);
                        }
                        String quality;
                        if (cursor.isNull(qualityColumnIndex)) {
                            quality = null;
                        } else {
                            quality = cursor.getString(qualityColumnIndex);
                        }
                        String link;
                        if (cursor.isNull(linkColumnIndex)) {
                            link = null;
                        } else {
                            link = cursor.getString(linkColumnIndex);
                        }
                        String rating;
                        if (cursor.isNull(ratingColumnIndex)) {
                            rating = null;
                        } else {
                            rating = cursor.getString(ratingColumnIndex);
                        }
                        String yearRelease;
                        if (cursor.isNull(yearReleaseColumnIndex)) {
                            yearRelease = null;
                        } else {
                            yearRelease = cursor.getString(yearReleaseColumnIndex);
                        }
                        String duration;
                        if (cursor.isNull(durationColumnIndex)) {
                            duration = null;
                        } else {
                            duration = cursor.getString(durationColumnIndex);
                        }
                        String type;
                        if (cursor.isNull(typeColumnIndex)) {
                            type = null;
                        } else {
                            type = cursor.getString(typeColumnIndex);
                        }
                        String genre;
                        if (cursor.isNull(genreColumnIndex)) {
                            genre = null;
                        } else {
                            genre = cursor.getString(genreColumnIndex);
                        }
                        // In the call() blocks, country and description are declared inside the
                        // loop, so each row starts with fresh locals. The result matches the
                        // readers, which declare them once and overwrite them.
                        String country;
                        if (cursor.isNull(countryColumnIndex)) {
                            country = null;
                        } else {
                            country = cursor.getString(countryColumnIndex);
                        }
                        String description;
                        if (cursor.isNull(descriptionColumnIndex)) {
                            description = null;
                        } else {
                            description = cursor.getString(descriptionColumnIndex);
                        }
                        String cast;
                        if (cursor.isNull(castColumnIndex)) {
                            cast = null;
                        } else {
                            cast = cursor.getString(castColumnIndex);
                        }
                        String production;
                        if (cursor.isNull(productionColumnIndex)) {
                            production = null;
                        } else {
                            production = cursor.getString(productionColumnIndex);
                        }
                        String upCloudLink;
                        if (cursor.isNull(upCloudColumnIndex)) {
                            upCloudLink = null;
                        } else {
                            upCloudLink = cursor.getString(upCloudColumnIndex);
                        }
                        String megaCloudLink;
                        if (cursor.isNull(megaCloudColumnIndex)) {
                            megaCloudLink = null;
                        } else {
                            megaCloudLink = cursor.getString(megaCloudColumnIndex);
                        }
                        String voeLink;
                        if (cursor.isNull(voeColumnIndex)) {
                            voeLink = null;
                        } else {
                            voeLink = cursor.getString(voeColumnIndex);
                        }
                        String mixDropLink;
                        if (cursor.isNull(mixDropColumnIndex)) {
                            mixDropLink = null;
                        } else {
                            mixDropLink = cursor.getString(mixDropColumnIndex);
                        }
                        String m3u8Link;
                        if (cursor.isNull(m3u8ColumnIndex)) {
                            m3u8Link = null;
                        } else {
                            m3u8Link = cursor.getString(m3u8ColumnIndex);
                        }
                        boolean isFavorite;
                        // Nonzero means favorite; 0, including a NULL read as 0, means not.
                        if (cursor.getInt(isFavoriteColumnIndex) != 0) {
                            isFavorite = true;
                        } else {
                            isFavorite = false;
                        }
                        // Read as a primitive long with no NULL check, so a missing value becomes
                        // 0.
                        long resumePositionMs = cursor.getLong(resumeTimeColumnIndex);
                        boolean detailsFetched;
                        if (cursor.getInt(detailsFetchedColumnIndex) != 0) {
                            detailsFetched = true;
                        } else {
                            detailsFetched = false;
                        }
                        // The argument order must match the Movie constructor; keep it in step
                        // with the twelve other mapping blocks when a field changes.
                        movies.add(new Movie(
                                id,
                                mediaType,
                                name,
                                posterSrc,
                                posterCoverSrc,
                                quality,
                                link,
                                rating,
                                yearRelease,
                                duration,
                                type,
                                genre,
                                country,
                                description,
                                cast,
                                production,
                                upCloudLink,
                                megaCloudLink,
                                voeLink,
                                mixDropLink,
                                m3u8Link,
                                isFavorite,
                                resumePositionMs,
                                detailsFetched));
                    }
                    // Returned from inside the try, so the finally closes the cursor first; the
                    // return also means case 0 never falls into case 1.
                    return movies;
                } finally {
                    // Closes the case 0 cursor on both normal and exceptional exit.
                    cursor.close();
                }
            // Type 1 maps all rows inline on its own cursor, using the same columns and rules as
            // case 0.
            case 1:
                // A new cursor per call, so each invocation for type 1 re-runs the query.
                Cursor typeOneCursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
                try {
                    // Column positions are resolved on typeOneCursor; every read below must use
                    // this cursor and these indices together.
                    int idColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "id");
                    int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "mediaType");
                    int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "name");
                    int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "posterSrc");
                    int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "posterCoverSrc");
                    int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "quality");
                    int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "link");
                    int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "rating");
                    int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "yearRelease");
                    int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "duration");
                    int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "type");
                    int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "genre");
                    int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "country");
                    int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "description");
                    int castColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "cast");
                    int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "production");
                    int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "upCloudLink");
                    int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "megaCloudLink");
                    int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "voeLink");
                    int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "mixDropLink");
                    int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "m3u8Link");
                    int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "isFavorite");
                    int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "resumeTime");
                    int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(typeOneCursor, "detailsFetched");
                    // Starting capacity equals the row count; for 4 rows the list holds 4 Movies
                    // after the loop.
                    ArrayList<Movie> movies = new ArrayList<>(typeOneCursor.getCount());
                    // Rows are visited once, front to back, ending when moveToNext() returns
                    // false.
                    while (typeOneCursor.moveToNext()) {
                        Integer id;
                        // Keeps a NULL id as null; a stored number becomes a boxed Integer.
                        if (typeOneCursor.isNull(idColumnIndex)) {
                            id = null;
                        } else {
                            id = Integer.valueOf(typeOneCursor.getInt(idColumnIndex));
                        }
                        String mediaType;
                        if (typeOneCursor.isNull(mediaTypeColumnIndex)) {
                            mediaType = null;
                        } else {
                            mediaType = typeOneCursor.getString(mediaTypeColumnIndex);
                        }
                        String name;
                        if (typeOneCursor.isNull(nameColumnIndex)) {
                            name = null;
                        } else {
                            name = typeOneCursor.getString(nameColumnIndex);
                        }
                        String posterSrc;
                        if (typeOneCursor.isNull(posterSrcColumnIndex)) {
                            posterSrc = null;
                        } else {
                            posterSrc = typeOneCursor.getString(posterSrcColumnIndex);
                        }
                        String posterCoverSrc;
                        if (typeOneCursor.isNull(posterCoverSrcColumnIndex)) {
                            posterCoverSrc = null;
                        } else {
                            posterCoverSrc = typeOneCursor.getString(posterCoverSrcColumnIndex);
                        }
                        String quality;
                        if (typeOneCursor.isNull(qualityColumnIndex)) {
                            quality = null;
                        } else {
                            quality = typeOneCursor.getString(qualityColumnIndex);
                        }
                        String link;
                        if (typeOneCursor.isNull(linkColumnIndex)) {
                            link = null;
                        } else {
                            link = typeOneCursor.getString(linkColumnIndex);
                        }
                        String rating;
                        if (typeOneCursor.isNull(ratingColumnIndex)) {
                            rating = null;
                        } else {
                            rating = typeOneCursor.getString(ratingColumnIndex);
                        }
                        String yearRelease;
                        if (typeOneCursor.isNull(yearReleaseColumnIndex)) {
                            yearRelease = null;
                        } else {
                            yearRelease = typeOneCursor.getString(yearReleaseColumnIndex);
                        }
                        String duration;
                        if (typeOneCursor.isNull(durationColumnIndex)) {
                            duration = null;
                        } else {
                            duration = typeOneCursor.getString(durationColumnIndex);
                        }
                        String type;
                        if (typeOneCursor.isNull(typeColumnIndex)) {
                            type = null;
                        } else {
                            type = typeOneCursor.getString(typeColumnIndex);
                        }
                        String genre;
                        if (typeOneCursor.isNull(genreColumnIndex)) {
                            genre = null;
                        } else {
                            genre = typeOneCursor.getString(genreColumnIndex);
                        }
                        String country;
                        if (typeOneCursor.isNull(countryColumnIndex)) {
                            country = null;
                        } else {
                            country = typeOneCursor.getString(countryColumnIndex);
                        }
                        String description;
                        if (typeOneCursor.isNull(descriptionColumnIndex)) {
                            description = null;
                        } else {
                            description = typeOneCursor.getString(descriptionColumnIndex);
                        }
                        String cast;
                        if (typeOneCursor.isNull(castColumnIndex)) {
                            cast = null;
                        } else {
                            cast = typeOneCursor.getString(castColumnIndex);
                        }
                        String production;
                        if (typeOneCursor.isNull(productionColumnIndex)) {
                            production = null;
                        } else {
                            production = typeOneCursor.getString(productionColumnIndex);
                        }
                        String upCloudLink;
                        if (typeOneCursor.isNull(upCloudColumnIndex)) {
                            upCloudLink = null;
                        } else {
                            upCloudLink = typeOneCursor.getString(upCloudColumnIndex);
                        }
                        String megaCloudLink;
                        if (typeOneCursor.isNull(megaCloudColumnIndex)) {
                            megaCloudLink = null;
                        } else {
                            megaCloudLink = typeOneCursor.getString(megaCloudColumnIndex);
                        }
                        String voeLink;
                        if (typeOneCursor.isNull(voeColumnIndex)) {
                            voeLink = null;
                        } else {
                            voeLink = typeOneCursor.getString(voeColumnIndex);
                        }
                        String mixDropLink;
                        if (typeOneCursor.isNull(mixDropColumnIndex)) {
                            mixDropLink = null;
                        } else {
                            mixDropLink = typeOneCursor.getString(mixDropColumnIndex);
                        }
                        String m3u8Link;
                        if (typeOneCursor.isNull(m3u8ColumnIndex)) {
                            m3u8Link = null;
                        } else {
                            m3u8Link = typeOneCursor.getString(m3u8ColumnIndex);
                        }
                        boolean isFavorite;
                        // A stored 0 gives false and any other integer gives true.
                        if (typeOneCursor.getInt(isFavoriteColumnIndex) != 0) {
                            isFavorite = true;
                        } else {
                            isFavorite = false;
                        }
                        // No NULL check, so a NULL resume value arrives as 0.
                        long resumePositionMs = typeOneCursor.getLong(resumeTimeColumnIndex);
                        boolean detailsFetched;
                        if (typeOneCursor.getInt(detailsFetchedColumnIndex) != 0) {
                            detailsFetched = true;
                        } else {
                            detailsFetched = false;
                        }
                        // One Movie per row, appended in cursor order.
                        movies.add(new Movie(
                                id,
                                mediaType,
                                name,
                                posterSrc,
                                posterCoverSrc,
                                quality,
                                link,
                                rating,
                                yearRelease,
                                duration,
                                type,
                                genre,
                                country,
                                description,
                                cast,
                                production,
                                upCloudLink,
                                megaCloudLink,
                                voeLink,
                                mixDropLink,
                                m3u8Link,
                                isFavorite,
                                resumePositionMs,
                                detailsFetched));
                    }
                    // Returned from inside the try block; the finally closes typeOneCursor first. Like
                    // case 0, this case never falls through.
                    return movies;
                } finally {
                    // Closes typeOneCursor on every exit from case 1.
                    typeOneCursor.close();
                }
            // Types 2 to 9 each call a different private reader, but all eight build the full list
            // with the same mapping, so the choice among them changes which method runs, not the
            // shape of the result.
            case 2:
                return this.readItemsPrimary();
            case 3:
                return this.readItemsSecondary();
            case 4:
                return this.readItemsTertiary();
            case 5:
                return this.readItemsQuaternary();
            case 6:
                return this.readItemsQuinary();
            case 7:
                return this.readItemsSenary();
            case 8:
                return this.readItemsSeptenary();
            case 9:
                return this.readItemsOctonary();
            // Type 10 is the only path that yields a single Movie, or null when the query returns
            // no rows, rather than a list.
            case 10:
                return this.readFirstItem();
            // Type 11 also returns a full list of Movies, through readItemsPlain.
            case 11:
                return this.readItemsPlain();
            // Any queryType outside 0 to 11, such as -1 or 12, arrives here and still gets a full
            // list, mapped the same way as case 0.
            default:
                // Uses the name otherTypeCursor because cursor, declared in case 0, is already in scope
                // across the whole switch.
                Cursor otherTypeCursor = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
                // The try covers everything after the cursor is opened, so a failure in any lookup
                // or row still reaches the finally.
                try {
                    // If the result lacks any of these 24 names, the default path throws before
                    // building any Movie.
                    int idColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "id");
                    int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "mediaType");
                    int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "name");
                    int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "posterSrc");
                    int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "posterCoverSrc");
                    int qualityColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "quality");
                    int linkColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "link");
                    int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "rating");
                    int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "yearRelease");
                    int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "duration");
                    int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "type");
                    int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "genre");
                    int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "country");
                    int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "description");
                    int castColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "cast");
                    int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "production");
                    int upCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "upCloudLink");
                    int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "megaCloudLink");
                    int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "voeLink");
                    int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "mixDropLink");
                    int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "m3u8Link");
                    int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "isFavorite");
                    int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "resumeTime");
                    int detailsFetchedColumnIndex = CursorUtil.getColumnIndexOrThrow(otherTypeCursor, "detailsFetched");
                    // The list starts at the row count; zero rows give an empty list, not null.
                    ArrayList<Movie> movies = new ArrayList<>(otherTypeCursor.getCount());
                    // Each row is read once in cursor order, and the loop stops after the last
                    // row.
                    while (otherTypeCursor.moveToNext()) {
                        Integer id;
                        // A NULL id is kept as null; otherwise the int is boxed.
                        if (otherTypeCursor.isNull(idColumnIndex)) {
                            id = null;
                        } else {
                            id = Integer.valueOf(otherTypeCursor.getInt(idColumnIndex));
                        }
                        String mediaType;
                        if (otherTypeCursor.isNull(mediaTypeColumnIndex)) {
                            mediaType = null;
                        } else {
                            mediaType = otherTypeCursor.getString(mediaTypeColumnIndex);
                        }
                        String name;
                        if (otherTypeCursor.isNull(nameColumnIndex)) {
                            name = null;
                        } else {
                            name = otherTypeCursor.getString(nameColumnIndex);
                        }
                        String posterSrc;
                        if (otherTypeCursor.isNull(posterSrcColumnIndex)) {
                            posterSrc = null;
                        } else {
                            posterSrc = otherTypeCursor.getString(posterSrcColumnIndex);
                        }
                        String posterCoverSrc;
                        if (otherTypeCursor.isNull(posterCoverSrcColumnIndex)) {
                            posterCoverSrc = null;
                        } else {
                            posterCoverSrc = otherTypeCursor.getString(posterCoverSrcColumnIndex);
                        }
                        String quality;
                        if (otherTypeCursor.isNull(qualityColumnIndex)) {
                            quality = null;
                        } else {
                            quality = otherTypeCursor.getString(qualityColumnIndex);
                        }
                        String link;
                        if (otherTypeCursor.isNull(linkColumnIndex)) {
                            link = null;
                        } else {
                            link = otherTypeCursor.getString(linkColumnIndex);
                        }
                        String rating;
                        if (otherTypeCursor.isNull(ratingColumnIndex)) {
                            rating = null;
                        } else {
                            rating = otherTypeCursor.getString(ratingColumnIndex);
                        }
                        String yearRelease;
                        if (otherTypeCursor.isNull(yearReleaseColumnIndex)) {
                            yearRelease = null;
                        } else {
                            yearRelease = otherTypeCursor.getString(yearReleaseColumnIndex);
                        }
                        String duration;
                        if (otherTypeCursor.isNull(durationColumnIndex)) {
                            duration = null;
                        } else {
                            duration = otherTypeCursor.getString(durationColumnIndex);
                        }
                        String type;
                        if (otherTypeCursor.isNull(typeColumnIndex)) {
                            type = null;
                        } else {
                            type = otherTypeCursor.getString(typeColumnIndex);
                        }
                        String genre;
                        if (otherTypeCursor.isNull(genreColumnIndex)) {
                            genre = null;
                        } else {
                            genre = otherTypeCursor.getString(genreColumnIndex);
                        }
                        String country;
                        if (otherTypeCursor.isNull(countryColumnIndex)) {
                            country = null;
                        } else {
                            country = otherTypeCursor.getString(countryColumnIndex);
                        }
                        String description;
                        if (otherTypeCursor.isNull(descriptionColumnIndex)) {
                            description = null;
                        } else {
                            description = otherTypeCursor.getString(descriptionColumnIndex);
                        }
                        String cast;
                        if (otherTypeCursor.isNull(castColumnIndex)) {
                            cast = null;
                        } else {
                            cast = otherTypeCursor.getString(castColumnIndex);
                        }
                        String production;
                        if (otherTypeCursor.isNull(productionColumnIndex)) {
                            production = null;
                        } else {
                            production = otherTypeCursor.getString(productionColumnIndex);
                        }
                        String upCloudLink;
                        if (otherTypeCursor.isNull(upCloudColumnIndex)) {
                            upCloudLink = null;
                        } else {
                            upCloudLink = otherTypeCursor.getString(upCloudColumnIndex);
                        }
                        String megaCloudLink;
                        if (otherTypeCursor.isNull(megaCloudColumnIndex)) {
                            megaCloudLink = null;
                        } else {
                            megaCloudLink = otherTypeCursor.getString(megaCloudColumnIndex);
                        }
                        String voeLink;
                        if (otherTypeCursor.isNull(voeColumnIndex)) {
                            voeLink = null;
                        } else {
                            voeLink = otherTypeCursor.getString(voeColumnIndex);
                        }
                        String mixDropLink;
                        if (otherTypeCursor.isNull(mixDropColumnIndex)) {
                            mixDropLink = null;
                        } else {
                            mixDropLink = otherTypeCursor.getString(mixDropColumnIndex);
                        }
                        String m3u8Link;
                        if (otherTypeCursor.isNull(m3u8ColumnIndex)) {
                            m3u8Link = null;
                        } else {
                            m3u8Link = otherTypeCursor.getString(m3u8ColumnIndex);
                        }
                        boolean isFavorite;
                        // Any nonzero stored value means favorite.
                        if (otherTypeCursor.getInt(isFavoriteColumnIndex) != 0) {
                            isFavorite = true;
                        } else {
                            isFavorite = false;
                        }
                        // Read as a long with no NULL check, so a NULL becomes 0.
                        long resumePositionMs = otherTypeCursor.getLong(resumeTimeColumnIndex);
                        boolean detailsFetched;
                        if (otherTypeCursor.getInt(detailsFetchedColumnIndex) != 0) {
                            detailsFetched = true;
                        } else {
                            detailsFetched = false;
                        }
                        // The arguments follow the Movie constructor's order; any reordering there
                        // must be made here too.
                        movies.add(new Movie(
                                id,
                                mediaType,
                                name,
                                posterSrc,
                                posterCoverSrc,
                                quality,
                                link,
                                rating,
                                yearRelease,
                                duration,
                                type,
                                genre,
                                country,
                                description,
                                cast,
                                production,
                                upCloudLink,
                                megaCloudLink,
                                voeLink,
                                mixDropLink,
                                m3u8Link,
                                isFavorite,
                                resumePositionMs,
                                detailsFetched));
                    }
                    // otherTypeCursor is closed by the finally before the list reaches the caller. The
                    // list holds no reference to the cursor.
                    return movies;
                } finally {
                    // Closes otherTypeCursor on both normal and exceptional exit.
                    otherTypeCursor.close();
                }
        }
    }
}
