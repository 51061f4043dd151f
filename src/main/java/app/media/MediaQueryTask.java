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
     * Chooses what call() does. Values 0 to 11 each have their own case in call(); any other
     * value, negative ones included, takes the default branch. The field is final, so a task
     * always runs the same read.
     */
    public final int queryType;
    /**
     * Only the database field of this object is used, and it is read each time a read method runs,
     * not at construction. A null value here fails only when call() runs.
     */
    public final MovieDatabase movieDatabase;
    /**
     * Every read in this class passes this same query object, and finalize acts on it as well. The
     * task keeps a reference to it for its whole lifetime.
     */
    public final RoomSQLiteQuery sqLiteQuery;

    /**
     * Stores the three values without checks. Nothing is opened or run until call().
     */
    public MediaQueryTask(MovieDatabase movieDatabase, RoomSQLiteQuery sqLiteQuery, int queryType) {
        this.queryType = queryType;
        this.movieDatabase = movieDatabase;
        this.sqLiteQuery = sqLiteQuery;
    }

    /**
     * Read used for queryType 2. Maps every row of the query result to a Movie, in cursor order.
     * When the query yields no rows it returns an empty list, never null.
     */
    private final Object readItemsPrimary() {
        String country;
        String description;
        boolean isFavorite;
        // The cursor is obtained before the try block. If obtaining it throws, there is nothing to
        // close; every later failure reaches the finally below.
        Cursor matcher = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            // Column positions are resolved once for the whole cursor. The loop reuses these
            // indexes for every row instead of looking names up per row.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterCoverSrc");
            // The "quality" column index is held in headerRowColumnIndex and feeds quality below.
            // The two must stay paired if either is renamed.
            int headerRowColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "quality");
            int hyperlinkColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "production");
            int upCloudVhcolumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "resumeTime");
            int detailColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "detailsFetched");
            // Sized to the row count up front, so adding rows never regrows the list. For zero
            // rows this is an empty list, and that list is what gets returned.
            ArrayList<Movie> uinterestList = new ArrayList<>(matcher.getCount());
            // This loop assumes the cursor arrives positioned before the first row. Any row
            // already passed would be skipped.
            while (matcher.moveToNext()) {
                Integer id;
                // An SQL NULL id becomes a null Integer rather than 0, so callers can tell a
                // missing id from id 0.
                if (matcher.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(matcher.getInt(idColumnIndex));
                }
                String mediaType;
                // Each text column follows the same rule: an SQL NULL stays null in the Movie, and
                // no default text is put in its place.
                if (matcher.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = matcher.getString(mediaTypeColumnIndex);
                }
                String name;
                if (matcher.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = matcher.getString(nameColumnIndex);
                }
                String posterSrc;
                if (matcher.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = matcher.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (matcher.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = matcher.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (matcher.isNull(headerRowColumnIndex)) {
                    quality = null;
                } else {
                    quality = matcher.getString(headerRowColumnIndex);
                }
                String link;
                if (matcher.isNull(hyperlinkColumnIndex)) {
                    link = null;
                } else {
                    link = matcher.getString(hyperlinkColumnIndex);
                }
                String rating;
                if (matcher.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = matcher.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (matcher.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = matcher.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (matcher.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = matcher.getString(durationColumnIndex);
                }
                String type;
                if (matcher.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = matcher.getString(typeColumnIndex);
                }
                String genre;
                if (matcher.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = matcher.getString(genreColumnIndex);
                }
                // country and description are declared above the loop and reused across rows. Both
                // branches assign them on every row, so no value from the previous row carries
                // over.
                if (matcher.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = matcher.getString(countryColumnIndex);
                }
                if (matcher.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = matcher.getString(descriptionColumnIndex);
                }
                String cast;
                if (matcher.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = matcher.getString(castColumnIndex);
                }
                String production;
                if (matcher.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = matcher.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (matcher.isNull(upCloudVhcolumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = matcher.getString(upCloudVhcolumnIndex);
                }
                String megaCloudLink;
                if (matcher.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = matcher.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (matcher.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = matcher.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (matcher.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = matcher.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (matcher.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = matcher.getString(m3u8ColumnIndex);
                }
                // isFavorite is read with no isNull check, so this mapping treats the column as
                // never NULL. Any non-zero value, such as 1 or 2, yields true; only 0 yields
                // false.
                int columnIndex = isFavoriteColumnIndex;
                if (matcher.getInt(columnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                int resumePositionColumnIndex = resumeTimeColumnIndex;
                // Read as a long, so values above Integer.MAX_VALUE (2147483647) are kept whole.
                // No isNull check is made, so the column is treated as never NULL.
                long resumePositionMs = matcher.getLong(resumePositionColumnIndex);
                int columnIndex2 = detailColumnIndex;
                boolean details;
                // detailsFetched follows the same rule as isFavorite: only 0 maps to false.
                if (matcher.getInt(columnIndex2) != 0) {
                    details = true;
                } else {
                    details = false;
                }
                // Arguments are positional and most are Strings, so swapping two of them still
                // compiles. The order must follow the Movie constructor exactly.
                uinterestList.add(new Movie(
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
                        details));
            }
            // No Movie holds a reference to the cursor, so the returned list stays usable after
            // the finally block closes it.
            return uinterestList;
        } finally {
            // Runs both on normal return and when any lookup, read or Movie construction throws.
            // This method therefore never leaves the cursor open.
            matcher.close();
        }
    }

    /**
     * Read used for queryType 3. It maps all rows the same way as readItemsPrimary and returns an
     * empty list, never null, for no rows.
     */
    private final Object readItemsSecondary() {
        String country;
        String description;
        boolean isFavorite;
        // Obtained outside the try block; only failures after this point reach the finally that
        // closes it.
        Cursor matcher = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterCoverSrc");
            int headerRowColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "quality");
            int hyperlinkColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "production");
            int upCloudVhcolumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "resumeTime");
            int detailColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "detailsFetched");
            // Presized to the row count; with no rows the empty list is returned as is.
            ArrayList<Movie> uinterestList = new ArrayList<>(matcher.getCount());
            // Relies on the cursor starting before the first row, as in the other list reads.
            while (matcher.moveToNext()) {
                Integer id;
                if (matcher.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(matcher.getInt(idColumnIndex));
                }
                String mediaType;
                if (matcher.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = matcher.getString(mediaTypeColumnIndex);
                }
                String name;
                if (matcher.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = matcher.getString(nameColumnIndex);
                }
                String posterSrc;
                if (matcher.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = matcher.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (matcher.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = matcher.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (matcher.isNull(headerRowColumnIndex)) {
                    quality = null;
                } else {
                    quality = matcher.getString(headerRowColumnIndex);
                }
                String link;
                if (matcher.isNull(hyperlinkColumnIndex)) {
                    link = null;
                } else {
                    link = matcher.getString(hyperlinkColumnIndex);
                }
                String rating;
                if (matcher.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = matcher.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (matcher.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = matcher.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (matcher.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = matcher.getString(durationColumnIndex);
                }
                String type;
                if (matcher.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = matcher.getString(typeColumnIndex);
                }
                String genre;
                if (matcher.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = matcher.getString(genreColumnIndex);
                }
                // country and description are assigned on both branches for every row, so nothing
                // leaks from the row before.
                if (matcher.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = matcher.getString(countryColumnIndex);
                }
                if (matcher.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = matcher.getString(descriptionColumnIndex);
                }
                String cast;
                if (matcher.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = matcher.getString(castColumnIndex);
                }
                String production;
                if (matcher.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = matcher.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (matcher.isNull(upCloudVhcolumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = matcher.getString(upCloudVhcolumnIndex);
                }
                String megaCloudLink;
                if (matcher.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = matcher.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (matcher.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = matcher.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (matcher.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = matcher.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (matcher.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = matcher.getString(m3u8ColumnIndex);
                }
                // No isNull check on isFavorite. Non-zero means true, for example 1 or 5, and 0
                // means false.
                int columnIndex = isFavoriteColumnIndex;
                if (matcher.getInt(columnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                int resumePositionColumnIndex = resumeTimeColumnIndex;
                // Kept as a long, so a stored value such as 3000000000 is not cut to int range.
                long resumePositionMs = matcher.getLong(resumePositionColumnIndex);
                int columnIndex2 = detailColumnIndex;
                boolean details;
                if (matcher.getInt(columnIndex2) != 0) {
                    details = true;
                } else {
                    details = false;
                }
                // Positional arguments, mostly Strings: the order must match the Movie
                // constructor, because a swap still compiles.
                uinterestList.add(new Movie(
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
                        details));
            }
            return uinterestList;
        } finally {
            // Closes the cursor on every exit from the try block, including exceptions.
            matcher.close();
        }
    }

    /**
     * Read used for queryType 4. It maps each row to a Movie in cursor order and returns an empty
     * list when there are no rows.
     */
    private final Object readItemsTertiary() {
        String country;
        String description;
        boolean isFavorite;
        // The cursor is opened before the try block, so a failure while opening it skips the
        // finally below.
        Cursor matcher = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterCoverSrc");
            int headerRowColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "quality");
            int hyperlinkColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "production");
            int upCloudVhcolumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "resumeTime");
            int detailColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "detailsFetched");
            // The initial capacity equals the row count; zero rows gives an empty list, not null.
            ArrayList<Movie> uinterestList = new ArrayList<>(matcher.getCount());
            while (matcher.moveToNext()) {
                Integer id;
                if (matcher.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(matcher.getInt(idColumnIndex));
                }
                String mediaType;
                if (matcher.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = matcher.getString(mediaTypeColumnIndex);
                }
                String name;
                if (matcher.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = matcher.getString(nameColumnIndex);
                }
                String posterSrc;
                if (matcher.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = matcher.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (matcher.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = matcher.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (matcher.isNull(headerRowColumnIndex)) {
                    quality = null;
                } else {
                    quality = matcher.getString(headerRowColumnIndex);
                }
                String link;
                if (matcher.isNull(hyperlinkColumnIndex)) {
                    link = null;
                } else {
                    link = matcher.getString(hyperlinkColumnIndex);
                }
                String rating;
                if (matcher.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = matcher.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (matcher.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = matcher.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (matcher.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = matcher.getString(durationColumnIndex);
                }
                String type;
                if (matcher.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = matcher.getString(typeColumnIndex);
                }
                String genre;
                if (matcher.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = matcher.getString(genreColumnIndex);
                }
                // country and description get a value on both branches of every row, so a NULL in
                // one row never reuses the previous row's text.
                if (matcher.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = matcher.getString(countryColumnIndex);
                }
                if (matcher.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = matcher.getString(descriptionColumnIndex);
                }
                String cast;
                if (matcher.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = matcher.getString(castColumnIndex);
                }
                String production;
                if (matcher.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = matcher.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (matcher.isNull(upCloudVhcolumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = matcher.getString(upCloudVhcolumnIndex);
                }
                String megaCloudLink;
                if (matcher.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = matcher.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (matcher.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = matcher.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (matcher.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = matcher.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (matcher.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = matcher.getString(m3u8ColumnIndex);
                }
                // Read without an isNull check. Any non-zero value counts as a favourite, for
                // example -1 or 1.
                int columnIndex = isFavoriteColumnIndex;
                if (matcher.getInt(columnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                int resumePositionColumnIndex = resumeTimeColumnIndex;
                long resumePositionMs = matcher.getLong(resumePositionColumnIndex);
                int columnIndex2 = detailColumnIndex;
                boolean details;
                if (matcher.getInt(columnIndex2) != 0) {
                    details = true;
                } else {
                    details = false;
                }
                // The Movie constructor takes these values by position, and most are Strings, so
                // the argument order must be kept in step with it.
                uinterestList.add(new Movie(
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
                        details));
            }
            return uinterestList;
        } finally {
            // Ensures the cursor is closed whether the loop finishes or throws.
            matcher.close();
        }
    }

    /**
     * Read used for queryType 5. It produces one Movie per row, in cursor order; an empty result
     * gives an empty list.
     */
    private final Object readItemsQuaternary() {
        String country;
        String description;
        boolean isFavorite;
        // Opened before the try block; only work after this line is covered by the closing
        // finally.
        Cursor matcher = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterCoverSrc");
            int headerRowColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "quality");
            int hyperlinkColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "production");
            int upCloudVhcolumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "resumeTime");
            int detailColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "detailsFetched");
            // Presized from getCount(); an empty cursor yields an empty, non-null list.
            ArrayList<Movie> uinterestList = new ArrayList<>(matcher.getCount());
            // Reads from the cursor's current position onward, so it expects a cursor that has not
            // yet moved to a row.
            while (matcher.moveToNext()) {
                Integer id;
                if (matcher.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(matcher.getInt(idColumnIndex));
                }
                String mediaType;
                if (matcher.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = matcher.getString(mediaTypeColumnIndex);
                }
                String name;
                if (matcher.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = matcher.getString(nameColumnIndex);
                }
                String posterSrc;
                if (matcher.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = matcher.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (matcher.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = matcher.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (matcher.isNull(headerRowColumnIndex)) {
                    quality = null;
                } else {
                    quality = matcher.getString(headerRowColumnIndex);
                }
                String link;
                if (matcher.isNull(hyperlinkColumnIndex)) {
                    link = null;
                } else {
                    link = matcher.getString(hyperlinkColumnIndex);
                }
                String rating;
                if (matcher.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = matcher.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (matcher.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = matcher.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (matcher.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = matcher.getString(durationColumnIndex);
                }
                String type;
                if (matcher.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = matcher.getString(typeColumnIndex);
                }
                String genre;
                if (matcher.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = matcher.getString(genreColumnIndex);
                }
                // Both branches assign country and description, so each row sets them afresh.
                if (matcher.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = matcher.getString(countryColumnIndex);
                }
                if (matcher.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = matcher.getString(descriptionColumnIndex);
                }
                String cast;
                if (matcher.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = matcher.getString(castColumnIndex);
                }
                String production;
                if (matcher.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = matcher.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (matcher.isNull(upCloudVhcolumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = matcher.getString(upCloudVhcolumnIndex);
                }
                String megaCloudLink;
                if (matcher.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = matcher.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (matcher.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = matcher.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (matcher.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = matcher.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (matcher.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = matcher.getString(m3u8ColumnIndex);
                }
                // The flag is true for any non-zero value and false only for 0. NULL is not
                // checked for here.
                int columnIndex = isFavoriteColumnIndex;
                if (matcher.getInt(columnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                int resumePositionColumnIndex = resumeTimeColumnIndex;
                // The resume time is read as a long without an isNull check.
                long resumePositionMs = matcher.getLong(resumePositionColumnIndex);
                int columnIndex2 = detailColumnIndex;
                boolean details;
                if (matcher.getInt(columnIndex2) != 0) {
                    details = true;
                } else {
                    details = false;
                }
                // The order of these arguments is the only link to the Movie fields; keep it
                // matched to the Movie constructor.
                uinterestList.add(new Movie(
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
                        details));
            }
            return uinterestList;
        } finally {
            // Closes the cursor on both normal and exceptional exit.
            matcher.close();
        }
    }

    /**
     * Read used for queryType 6. It maps all rows to Movie objects in cursor order; with no rows
     * it returns an empty list.
     */
    private final Object readItemsQuinary() {
        String country;
        String description;
        boolean isFavorite;
        // Obtained before the try block, so only later failures lead to the close in finally.
        Cursor matcher = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterCoverSrc");
            int headerRowColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "quality");
            int hyperlinkColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "production");
            int upCloudVhcolumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "resumeTime");
            int detailColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "detailsFetched");
            // The list starts with room for every row; zero rows gives an empty list.
            ArrayList<Movie> uinterestList = new ArrayList<>(matcher.getCount());
            while (matcher.moveToNext()) {
                Integer id;
                if (matcher.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(matcher.getInt(idColumnIndex));
                }
                String mediaType;
                if (matcher.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = matcher.getString(mediaTypeColumnIndex);
                }
                String name;
                if (matcher.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = matcher.getString(nameColumnIndex);
                }
                String posterSrc;
                if (matcher.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = matcher.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (matcher.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = matcher.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (matcher.isNull(headerRowColumnIndex)) {
                    quality = null;
                } else {
                    quality = matcher.getString(headerRowColumnIndex);
                }
                String link;
                if (matcher.isNull(hyperlinkColumnIndex)) {
                    link = null;
                } else {
                    link = matcher.getString(hyperlinkColumnIndex);
                }
                String rating;
                if (matcher.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = matcher.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (matcher.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = matcher.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (matcher.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = matcher.getString(durationColumnIndex);
                }
                String type;
                if (matcher.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = matcher.getString(typeColumnIndex);
                }
                String genre;
                if (matcher.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = matcher.getString(genreColumnIndex);
                }
                // country and description are assigned on every path of each row, so no earlier
                // row's value survives.
                if (matcher.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = matcher.getString(countryColumnIndex);
                }
                if (matcher.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = matcher.getString(descriptionColumnIndex);
                }
                String cast;
                if (matcher.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = matcher.getString(castColumnIndex);
                }
                String production;
                if (matcher.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = matcher.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (matcher.isNull(upCloudVhcolumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = matcher.getString(upCloudVhcolumnIndex);
                }
                String megaCloudLink;
                if (matcher.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = matcher.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (matcher.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = matcher.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (matcher.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = matcher.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (matcher.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = matcher.getString(m3u8ColumnIndex);
                }
                // Non-zero means true, so stored values 1 and 2 both give true. The column is not
                // checked for NULL.
                int columnIndex = isFavoriteColumnIndex;
                if (matcher.getInt(columnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                int resumePositionColumnIndex = resumeTimeColumnIndex;
                long resumePositionMs = matcher.getLong(resumePositionColumnIndex);
                int columnIndex2 = detailColumnIndex;
                boolean details;
                if (matcher.getInt(columnIndex2) != 0) {
                    details = true;
                } else {
                    details = false;
                }
                // Argument order must follow the Movie constructor; most parameters share the
                // String type, so the compiler would not catch a swap.
                uinterestList.add(new Movie(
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
                        details));
            }
            return uinterestList;
        } finally {
            // The cursor is closed however the try block ends.
            matcher.close();
        }
    }

    /**
     * Read used for queryType 7. It returns a list with one Movie per row in cursor order, or an
     * empty list when the query matches nothing.
     */
    private final Object readItemsSenary() {
        String country;
        String description;
        boolean isFavorite;
        // The cursor is created outside the try block; the finally below covers only what follows.
        Cursor matcher = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterCoverSrc");
            int headerRowColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "quality");
            int hyperlinkColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "production");
            int upCloudVhcolumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "resumeTime");
            int detailColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "detailsFetched");
            // Capacity comes from the row count; an empty result still returns a list.
            ArrayList<Movie> uinterestList = new ArrayList<>(matcher.getCount());
            while (matcher.moveToNext()) {
                Integer id;
                if (matcher.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(matcher.getInt(idColumnIndex));
                }
                String mediaType;
                if (matcher.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = matcher.getString(mediaTypeColumnIndex);
                }
                String name;
                if (matcher.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = matcher.getString(nameColumnIndex);
                }
                String posterSrc;
                if (matcher.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = matcher.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (matcher.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = matcher.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (matcher.isNull(headerRowColumnIndex)) {
                    quality = null;
                } else {
                    quality = matcher.getString(headerRowColumnIndex);
                }
                String link;
                if (matcher.isNull(hyperlinkColumnIndex)) {
                    link = null;
                } else {
                    link = matcher.getString(hyperlinkColumnIndex);
                }
                String rating;
                if (matcher.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = matcher.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (matcher.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = matcher.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (matcher.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = matcher.getString(durationColumnIndex);
                }
                String type;
                if (matcher.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = matcher.getString(typeColumnIndex);
                }
                String genre;
                if (matcher.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = matcher.getString(genreColumnIndex);
                }
                // Every row writes both country and description, so values never carry over
                // between rows.
                if (matcher.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = matcher.getString(countryColumnIndex);
                }
                if (matcher.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = matcher.getString(descriptionColumnIndex);
                }
                String cast;
                if (matcher.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = matcher.getString(castColumnIndex);
                }
                String production;
                if (matcher.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = matcher.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (matcher.isNull(upCloudVhcolumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = matcher.getString(upCloudVhcolumnIndex);
                }
                String megaCloudLink;
                if (matcher.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = matcher.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (matcher.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = matcher.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (matcher.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = matcher.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (matcher.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = matcher.getString(m3u8ColumnIndex);
                }
                // Only 0 gives false; any other stored integer gives true. No NULL check is made
                // on this column.
                int columnIndex = isFavoriteColumnIndex;
                if (matcher.getInt(columnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                int resumePositionColumnIndex = resumeTimeColumnIndex;
                long resumePositionMs = matcher.getLong(resumePositionColumnIndex);
                int columnIndex2 = detailColumnIndex;
                boolean details;
                if (matcher.getInt(columnIndex2) != 0) {
                    details = true;
                } else {
                    details = false;
                }
                // These positional arguments must stay in the Movie constructor's order.
                uinterestList.add(new Movie(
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
                        details));
            }
            return uinterestList;
        } finally {
            // Closes the cursor on every exit, normal or exceptional.
            matcher.close();
        }
    }

    /**
     * Read used for queryType 8. It maps each row to a Movie and returns an empty list for an
     * empty result.
     */
    private final Object readItemsSeptenary() {
        String country;
        String description;
        boolean isFavorite;
        // Opened before the try block; the close in finally applies only once this call has
        // succeeded.
        Cursor matcher = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterCoverSrc");
            int headerRowColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "quality");
            int hyperlinkColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "production");
            int upCloudVhcolumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "resumeTime");
            int detailColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "detailsFetched");
            // Sized to the row count; zero rows gives an empty list rather than null.
            ArrayList<Movie> uinterestList = new ArrayList<>(matcher.getCount());
            while (matcher.moveToNext()) {
                Integer id;
                if (matcher.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(matcher.getInt(idColumnIndex));
                }
                String mediaType;
                if (matcher.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = matcher.getString(mediaTypeColumnIndex);
                }
                String name;
                if (matcher.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = matcher.getString(nameColumnIndex);
                }
                String posterSrc;
                if (matcher.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = matcher.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (matcher.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = matcher.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (matcher.isNull(headerRowColumnIndex)) {
                    quality = null;
                } else {
                    quality = matcher.getString(headerRowColumnIndex);
                }
                String link;
                if (matcher.isNull(hyperlinkColumnIndex)) {
                    link = null;
                } else {
                    link = matcher.getString(hyperlinkColumnIndex);
                }
                String rating;
                if (matcher.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = matcher.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (matcher.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = matcher.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (matcher.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = matcher.getString(durationColumnIndex);
                }
                String type;
                if (matcher.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = matcher.getString(typeColumnIndex);
                }
                String genre;
                if (matcher.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = matcher.getString(genreColumnIndex);
                }
                // country and description are written on both branches for each row, so a previous
                // row's value is never kept.
                if (matcher.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = matcher.getString(countryColumnIndex);
                }
                if (matcher.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = matcher.getString(descriptionColumnIndex);
                }
                String cast;
                if (matcher.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = matcher.getString(castColumnIndex);
                }
                String production;
                if (matcher.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = matcher.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (matcher.isNull(upCloudVhcolumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = matcher.getString(upCloudVhcolumnIndex);
                }
                String megaCloudLink;
                if (matcher.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = matcher.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (matcher.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = matcher.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (matcher.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = matcher.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (matcher.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = matcher.getString(m3u8ColumnIndex);
                }
                // Any non-zero value, such as 1 or 7, maps to true; 0 maps to false. NULL is not
                // tested.
                int columnIndex = isFavoriteColumnIndex;
                if (matcher.getInt(columnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                int resumePositionColumnIndex = resumeTimeColumnIndex;
                long resumePositionMs = matcher.getLong(resumePositionColumnIndex);
                int columnIndex2 = detailColumnIndex;
                boolean details;
                if (matcher.getInt(columnIndex2) != 0) {
                    details = true;
                } else {
                    details = false;
                }
                // Keep the argument order identical to the Movie constructor; a swapped pair of
                // Strings still compiles.
                uinterestList.add(new Movie(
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
                        details));
            }
            return uinterestList;
        } finally {
            // The cursor is closed on normal return and on exceptions alike.
            matcher.close();
        }
    }

    /**
     * Read used for queryType 9. It returns one Movie per row in cursor order, or an empty list
     * when there are no rows.
     */
    private final Object readItemsOctonary() {
        String country;
        String description;
        boolean isFavorite;
        // The cursor is obtained before the try block, so the finally below does not cover the
        // call that opens it.
        Cursor matcher = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterCoverSrc");
            int headerRowColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "quality");
            int hyperlinkColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "production");
            int upCloudVhcolumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "resumeTime");
            int detailColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "detailsFetched");
            // The initial capacity is the row count; with none, the empty list is returned.
            ArrayList<Movie> uinterestList = new ArrayList<>(matcher.getCount());
            while (matcher.moveToNext()) {
                Integer id;
                if (matcher.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(matcher.getInt(idColumnIndex));
                }
                String mediaType;
                if (matcher.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = matcher.getString(mediaTypeColumnIndex);
                }
                String name;
                if (matcher.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = matcher.getString(nameColumnIndex);
                }
                String posterSrc;
                if (matcher.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = matcher.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (matcher.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = matcher.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (matcher.isNull(headerRowColumnIndex)) {
                    quality = null;
                } else {
                    quality = matcher.getString(headerRowColumnIndex);
                }
                String link;
                if (matcher.isNull(hyperlinkColumnIndex)) {
                    link = null;
                } else {
                    link = matcher.getString(hyperlinkColumnIndex);
                }
                String rating;
                if (matcher.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = matcher.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (matcher.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = matcher.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (matcher.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = matcher.getString(durationColumnIndex);
                }
                String type;
                if (matcher.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = matcher.getString(typeColumnIndex);
                }
                String genre;
                if (matcher.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = matcher.getString(genreColumnIndex);
                }
                // Both branches assign country and description on every row, so nothing is
                // inherited from the previous row.
                if (matcher.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = matcher.getString(countryColumnIndex);
                }
                if (matcher.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = matcher.getString(descriptionColumnIndex);
                }
                String cast;
                if (matcher.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = matcher.getString(castColumnIndex);
                }
                String production;
                if (matcher.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = matcher.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (matcher.isNull(upCloudVhcolumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = matcher.getString(upCloudVhcolumnIndex);
                }
                String megaCloudLink;
                if (matcher.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = matcher.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (matcher.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = matcher.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (matcher.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = matcher.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (matcher.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = matcher.getString(m3u8ColumnIndex);
                }
                // The favourite flag is read without a NULL check; non-zero gives true, 0 gives
                // false.
                int columnIndex = isFavoriteColumnIndex;
                if (matcher.getInt(columnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                int resumePositionColumnIndex = resumeTimeColumnIndex;
                long resumePositionMs = matcher.getLong(resumePositionColumnIndex);
                int columnIndex2 = detailColumnIndex;
                boolean details;
                if (matcher.getInt(columnIndex2) != 0) {
                    details = true;
                } else {
                    details = false;
                }
                // Positional and mostly String-typed, so the argument order must track the Movie
                // constructor.
                uinterestList.add(new Movie(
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
                        details));
            }
            return uinterestList;
        } finally {
            // Closes the cursor whether the read succeeds or throws.
            matcher.close();
        }
    }

    /**
     * Read used for queryType 10, and the only read that returns a single Movie instead of a list.
     * It returns null when the query yields no rows, and ignores every row after the first.
     */
    private final Object readFirstItem() {
        // Opened before the try block; only later failures reach the close in finally.
        Cursor matcher = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterCoverSrc");
            int headerRowColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "quality");
            int hyperlinkColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "production");
            int upCloudVhcolumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "resumeTime");
            int detailColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "detailsFetched");
            // Stays null when the cursor has no rows, and is then returned as is.
            Movie uinterestItem = null;
            // moveToFirst works no matter where the cursor starts, unlike the moveToNext loops in
            // the list reads.
            if (matcher.moveToFirst()) {
                Integer id;
                // An SQL NULL id gives a null Integer, not 0.
                if (matcher.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(matcher.getInt(idColumnIndex));
                }
                String mediaType;
                if (matcher.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = matcher.getString(mediaTypeColumnIndex);
                }
                String name;
                if (matcher.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = matcher.getString(nameColumnIndex);
                }
                String posterSrc;
                if (matcher.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = matcher.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (matcher.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = matcher.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (matcher.isNull(headerRowColumnIndex)) {
                    quality = null;
                } else {
                    quality = matcher.getString(headerRowColumnIndex);
                }
                String link;
                if (matcher.isNull(hyperlinkColumnIndex)) {
                    link = null;
                } else {
                    link = matcher.getString(hyperlinkColumnIndex);
                }
                String rating;
                if (matcher.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = matcher.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (matcher.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = matcher.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (matcher.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = matcher.getString(durationColumnIndex);
                }
                String type;
                if (matcher.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = matcher.getString(typeColumnIndex);
                }
                String genre;
                if (matcher.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = matcher.getString(genreColumnIndex);
                }
                // Declared inside the row block here, so each value belongs to the single row
                // being read.
                String country;
                if (matcher.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = matcher.getString(countryColumnIndex);
                }
                String description;
                if (matcher.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = matcher.getString(descriptionColumnIndex);
                }
                String cast;
                if (matcher.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = matcher.getString(castColumnIndex);
                }
                String production;
                if (matcher.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = matcher.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (matcher.isNull(upCloudVhcolumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = matcher.getString(upCloudVhcolumnIndex);
                }
                String megaCloudLink;
                if (matcher.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = matcher.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (matcher.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = matcher.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (matcher.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = matcher.getString(mixDropColumnIndex);
                }
                // Starts as null and is replaced only when the column holds a value. The result is
                // the same as the if/else form used for the other columns.
                String m3u8Link = null;
                if (!matcher.isNull(m3u8ColumnIndex)) {
                    m3u8Link = matcher.getString(m3u8ColumnIndex);
                }
                boolean isFavorite;
                // No isNull check on isFavorite. Any non-zero value yields true; only 0 yields
                // false.
                if (matcher.getInt(isFavoriteColumnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                // Read as a long with no NULL check, so values beyond int range are kept.
                long resumePositionMs = matcher.getLong(resumeTimeColumnIndex);
                boolean details;
                // detailsFetched uses the same rule: 0 is false, anything else is true.
                if (matcher.getInt(detailColumnIndex) != 0) {
                    details = true;
                } else {
                    details = false;
                }
                // The arguments map to Movie fields by position only; keep them in the Movie
                // constructor's order.
                uinterestItem = new Movie(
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
                        details);
            }
            // Either the first row's Movie or null; callers of queryType 10 must handle both.
            return uinterestItem;
        } finally {
            // Closes the cursor on every exit, including when the cursor is empty.
            matcher.close();
        }
    }

    /**
     * Read used for queryType 11. It maps all rows to Movie objects in cursor order; with no rows
     * it returns an empty list.
     */
    private final Object readItemsPlain() {
        String country;
        String description;
        boolean isFavorite;
        // The cursor is obtained before the try block, so only later failures reach the finally.
        Cursor matcher = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
        try {
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "id");
            int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mediaType");
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "name");
            int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterSrc");
            int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterCoverSrc");
            int headerRowColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "quality");
            int hyperlinkColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "link");
            int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "rating");
            int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "yearRelease");
            int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "duration");
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "type");
            int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "genre");
            int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "country");
            int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "description");
            int castColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "cast");
            int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "production");
            int upCloudVhcolumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "upCloudLink");
            int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "megaCloudLink");
            int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "voeLink");
            int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mixDropLink");
            int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "m3u8Link");
            int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "isFavorite");
            int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "resumeTime");
            int detailColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "detailsFetched");
            // Presized to the row count; an empty cursor still gives a non-null list.
            ArrayList<Movie> uinterestList = new ArrayList<>(matcher.getCount());
            // Expects the cursor to start before its first row, so that the first moveToNext lands
            // on row one.
            while (matcher.moveToNext()) {
                Integer id;
                if (matcher.isNull(idColumnIndex)) {
                    id = null;
                } else {
                    id = Integer.valueOf(matcher.getInt(idColumnIndex));
                }
                String mediaType;
                if (matcher.isNull(mediaTypeColumnIndex)) {
                    mediaType = null;
                } else {
                    mediaType = matcher.getString(mediaTypeColumnIndex);
                }
                String name;
                if (matcher.isNull(nameColumnIndex)) {
                    name = null;
                } else {
                    name = matcher.getString(nameColumnIndex);
                }
                String posterSrc;
                if (matcher.isNull(posterSrcColumnIndex)) {
                    posterSrc = null;
                } else {
                    posterSrc = matcher.getString(posterSrcColumnIndex);
                }
                String posterCoverSrc;
                if (matcher.isNull(posterCoverSrcColumnIndex)) {
                    posterCoverSrc = null;
                } else {
                    posterCoverSrc = matcher.getString(posterCoverSrcColumnIndex);
                }
                String quality;
                if (matcher.isNull(headerRowColumnIndex)) {
                    quality = null;
                } else {
                    quality = matcher.getString(headerRowColumnIndex);
                }
                String link;
                if (matcher.isNull(hyperlinkColumnIndex)) {
                    link = null;
                } else {
                    link = matcher.getString(hyperlinkColumnIndex);
                }
                String rating;
                if (matcher.isNull(ratingColumnIndex)) {
                    rating = null;
                } else {
                    rating = matcher.getString(ratingColumnIndex);
                }
                String yearRelease;
                if (matcher.isNull(yearReleaseColumnIndex)) {
                    yearRelease = null;
                } else {
                    yearRelease = matcher.getString(yearReleaseColumnIndex);
                }
                String duration;
                if (matcher.isNull(durationColumnIndex)) {
                    duration = null;
                } else {
                    duration = matcher.getString(durationColumnIndex);
                }
                String type;
                if (matcher.isNull(typeColumnIndex)) {
                    type = null;
                } else {
                    type = matcher.getString(typeColumnIndex);
                }
                String genre;
                if (matcher.isNull(genreColumnIndex)) {
                    genre = null;
                } else {
                    genre = matcher.getString(genreColumnIndex);
                }
                // country and description get a value on every path for each row, so earlier rows
                // never leak into later ones.
                if (matcher.isNull(countryColumnIndex)) {
                    country = null;
                } else {
                    country = matcher.getString(countryColumnIndex);
                }
                if (matcher.isNull(descriptionColumnIndex)) {
                    description = null;
                } else {
                    description = matcher.getString(descriptionColumnIndex);
                }
                String cast;
                if (matcher.isNull(castColumnIndex)) {
                    cast = null;
                } else {
                    cast = matcher.getString(castColumnIndex);
                }
                String production;
                if (matcher.isNull(productionColumnIndex)) {
                    production = null;
                } else {
                    production = matcher.getString(productionColumnIndex);
                }
                String upCloudLink;
                if (matcher.isNull(upCloudVhcolumnIndex)) {
                    upCloudLink = null;
                } else {
                    upCloudLink = matcher.getString(upCloudVhcolumnIndex);
                }
                String megaCloudLink;
                if (matcher.isNull(megaCloudColumnIndex)) {
                    megaCloudLink = null;
                } else {
                    megaCloudLink = matcher.getString(megaCloudColumnIndex);
                }
                String voeLink;
                if (matcher.isNull(voeColumnIndex)) {
                    voeLink = null;
                } else {
                    voeLink = matcher.getString(voeColumnIndex);
                }
                String mixDropLink;
                if (matcher.isNull(mixDropColumnIndex)) {
                    mixDropLink = null;
                } else {
                    mixDropLink = matcher.getString(mixDropColumnIndex);
                }
                String m3u8Link;
                if (matcher.isNull(m3u8ColumnIndex)) {
                    m3u8Link = null;
                } else {
                    m3u8Link = matcher.getString(m3u8ColumnIndex);
                }
                // Read without a NULL check. Non-zero, for example 1 or 3, is true; 0 is false.
                int columnIndex = isFavoriteColumnIndex;
                if (matcher.getInt(columnIndex) != 0) {
                    isFavorite = true;
                } else {
                    isFavorite = false;
                }
                int resumePositionColumnIndex = resumeTimeColumnIndex;
                // Kept as a long, so values above 2147483647 survive.
                long resumePositionMs = matcher.getLong(resumePositionColumnIndex);
                int columnIndex2 = detailColumnIndex;
                boolean details;
                if (matcher.getInt(columnIndex2) != 0) {
                    details = true;
                } else {
                    details = false;
                }
                // Most parameters are Strings, so the argument order must exactly mirror the Movie
                // constructor.
                uinterestList.add(new Movie(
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
                        details));
            }
            return uinterestList;
        } finally {
            // The cursor is closed on both the return path and the exception path.
            matcher.close();
        }
    }

    // Releases the query once this task is collected.
    @Override
    public final void finalize() {
        // This runs only when the garbage collector finalizes the task, so its timing is not tied
        // to call() returning. call() itself never invokes release(). Every queryType reaches the same
        // release() call, so a new type needs no change here.
        switch (this.queryType) {
            case 0:
                this.sqLiteQuery.release();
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
            // Catches negative values and values above 11 as well, with the same call as the
            // listed cases.
            default:
                this.sqLiteQuery.release();
                return;
        }
    }

    /**
     * Dispatches on queryType. Types 0, 1 and every value outside 0 to 11 map all rows inline;
     * types 2 to 9 and 11 delegate to a list read; type 10 returns only the first row, as a Movie
     * or null. The return type is Object, so callers cast by queryType: a List for every type
     * except 10. Each call obtains a new cursor, so calling twice runs the read twice.
     */
    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0:
                // A declaration in one case is in scope for the whole switch block. That is why
                // case 1 and default use matcher3 and matcher2; reusing the name matcher there
                // would not compile.
                Cursor matcher = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
                try {
                    int idColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "id");
                    int mediaTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mediaType");
                    int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "name");
                    int posterSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterSrc");
                    int posterCoverSrcColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "posterCoverSrc");
                    int headerRowColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "quality");
                    int hyperlinkColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "link");
                    int ratingColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "rating");
                    int yearReleaseColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "yearRelease");
                    int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "duration");
                    int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "type");
                    int genreColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "genre");
                    int countryColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "country");
                    int descriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "description");
                    int castColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "cast");
                    int productionColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "production");
                    int upCloudVhcolumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "upCloudLink");
                    int megaCloudColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "megaCloudLink");
                    int voeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "voeLink");
                    int mixDropColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "mixDropLink");
                    int m3u8ColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "m3u8Link");
                    int isFavoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "isFavorite");
                    int resumeTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "resumeTime");
                    int detailColumnIndex = CursorUtil.getColumnIndexOrThrow(matcher, "detailsFetched");
                    // Sized to the row count; with no rows the empty list is returned.
                    ArrayList<Movie> uinterestList = new ArrayList<>(matcher.getCount());
                    // Assumes the cursor starts before its first row, like the list reads above.
                    while (matcher.moveToNext()) {
                        Integer id;
                        // An SQL NULL id becomes a null Integer rather than 0.
                        if (matcher.isNull(idColumnIndex)) {
                            id = null;
                        } else {
                            id = Integer.valueOf(matcher.getInt(idColumnIndex));
                        }
                        String mediaType;
                        if (matcher.isNull(mediaTypeColumnIndex)) {
                            mediaType = null;
                        } else {
                            mediaType = matcher.getString(mediaTypeColumnIndex);
                        }
                        String name;
                        if (matcher.isNull(nameColumnIndex)) {
                            name = null;
                        } else {
                            name = matcher.getString(nameColumnIndex);
                        }
                        String posterSrc;
                        if (matcher.isNull(posterSrcColumnIndex)) {
                            posterSrc = null;
                        } else {
                            posterSrc = matcher.getString(posterSrcColumnIndex);
                        }
                        String posterCoverSrc;
                        if (matcher.isNull(posterCoverSrcColumnIndex)) {
                            posterCoverSrc = null;
                        } else {
                            posterCoverSrc = matcher.getString(posterCoverSrcColumnIndex);
                        }
                        String quality;
                        if (matcher.isNull(headerRowColumnIndex)) {
                            quality = null;
                        } else {
                            quality = matcher.getString(headerRowColumnIndex);
                        }
                        String link;
                        if (matcher.isNull(hyperlinkColumnIndex)) {
                            link = null;
                        } else {
                            link = matcher.getString(hyperlinkColumnIndex);
                        }
                        String rating;
                        if (matcher.isNull(ratingColumnIndex)) {
                            rating = null;
                        } else {
                            rating = matcher.getString(ratingColumnIndex);
                        }
                        String yearRelease;
                        if (matcher.isNull(yearReleaseColumnIndex)) {
                            yearRelease = null;
                        } else {
                            yearRelease = matcher.getString(yearReleaseColumnIndex);
                        }
                        String duration;
                        if (matcher.isNull(durationColumnIndex)) {
                            duration = null;
                        } else {
                            duration = matcher.getString(durationColumnIndex);
                        }
                        String type;
                        if (matcher.isNull(typeColumnIndex)) {
                            type = null;
                        } else {
                            type = matcher.getString(typeColumnIndex);
                        }
                        String genre;
                        if (matcher.isNull(genreColumnIndex)) {
                            genre = null;
                        } else {
                            genre = matcher.getString(genreColumnIndex);
                        }
                        // Declared per row inside the loop, so each row's values are independent.
                        String country;
                        if (matcher.isNull(countryColumnIndex)) {
                            country = null;
                        } else {
                            country = matcher.getString(countryColumnIndex);
                        }
                        String description;
                        if (matcher.isNull(descriptionColumnIndex)) {
                            description = null;
                        } else {
                            description = matcher.getString(descriptionColumnIndex);
                        }
                        String cast;
                        if (matcher.isNull(castColumnIndex)) {
                            cast = null;
                        } else {
                            cast = matcher.getString(castColumnIndex);
                        }
                        String production;
                        if (matcher.isNull(productionColumnIndex)) {
                            production = null;
                        } else {
                            production = matcher.getString(productionColumnIndex);
                        }
                        String upCloudLink;
                        if (matcher.isNull(upCloudVhcolumnIndex)) {
                            upCloudLink = null;
                        } else {
                            upCloudLink = matcher.getString(upCloudVhcolumnIndex);
                        }
                        String megaCloudLink;
                        if (matcher.isNull(megaCloudColumnIndex)) {
                            megaCloudLink = null;
                        } else {
                            megaCloudLink = matcher.getString(megaCloudColumnIndex);
                        }
                        String voeLink;
                        if (matcher.isNull(voeColumnIndex)) {
                            voeLink = null;
                        } else {
                            voeLink = matcher.getString(voeColumnIndex);
                        }
                        String mixDropLink;
                        if (matcher.isNull(mixDropColumnIndex)) {
                            mixDropLink = null;
                        } else {
                            mixDropLink = matcher.getString(mixDropColumnIndex);
                        }
                        String m3u8Link;
                        if (matcher.isNull(m3u8ColumnIndex)) {
                            m3u8Link = null;
                        } else {
                            m3u8Link = matcher.getString(m3u8ColumnIndex);
                        }
                        int columnIndex = isFavoriteColumnIndex;
                        boolean isFavorite;
                        // No NULL check on isFavorite. Any non-zero value gives true; 0 gives
                        // false.
                        if (matcher.getInt(columnIndex) != 0) {
                            isFavorite = true;
                        } else {
                            isFavorite = false;
                        }
                        int resumePositionColumnIndex = resumeTimeColumnIndex;
                        // Read as a long without a NULL check, so the full stored range is kept.
                        long resumePositionMs = matcher.getLong(resumePositionColumnIndex);
                        int columnIndex2 = detailColumnIndex;
                        boolean details;
                        if (matcher.getInt(columnIndex2) != 0) {
                            details = true;
                        } else {
                            details = false;
                        }
                        // The argument order must match the Movie constructor, because most
                        // parameters are Strings.
                        uinterestList.add(new Movie(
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
                                details));
                    }
                    // The finally block closes the cursor before this value reaches the caller.
                    // Every path in this case returns or throws, so control never falls into case
                    // 1 despite the missing break.
                    return uinterestList;
                } finally {
                    // Runs on return and on exceptions, so case 0 never leaves the cursor open.
                    matcher.close();
                }
            // Same row mapping as case 0, with its own locals so the names do not clash within the
            // switch.
            case 1:
                Cursor matcher3 = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
                try {
                    int idColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "id");
                    int mediaTypeColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "mediaType");
                    int nameColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "name");
                    int posterSrcColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "posterSrc");
                    int posterCoverSrcColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "posterCoverSrc");
                    int headerRowColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "quality");
                    int hyperlinkColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "link");
                    int ratingColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "rating");
                    int yearReleaseColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "yearRelease");
                    int durationColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "duration");
                    int typeColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "type");
                    int genreColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "genre");
                    int countryColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "country");
                    int descriptionColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "description");
                    int castColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "cast");
                    int productionColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "production");
                    int upCloudVhcolumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "upCloudLink");
                    int megaCloudColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "megaCloudLink");
                    int voeColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "voeLink");
                    int mixDropColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "mixDropLink");
                    int m3u8ColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "m3u8Link");
                    int isFavoriteColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "isFavorite");
                    int resumeTimeColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "resumeTime");
                    int detailColumnIndex3 = CursorUtil.getColumnIndexOrThrow(matcher3, "detailsFetched");
                    // With no rows this stays an empty list and is returned as is.
                    ArrayList<Movie> uinterestList3 = new ArrayList<>(matcher3.getCount());
                    // Starts reading from the cursor's current position, which must be before the
                    // first row.
                    while (matcher3.moveToNext()) {
                        Integer id3;
                        if (matcher3.isNull(idColumnIndex3)) {
                            id3 = null;
                        } else {
                            id3 = Integer.valueOf(matcher3.getInt(idColumnIndex3));
                        }
                        String mediaType3;
                        if (matcher3.isNull(mediaTypeColumnIndex3)) {
                            mediaType3 = null;
                        } else {
                            mediaType3 = matcher3.getString(mediaTypeColumnIndex3);
                        }
                        String name3;
                        if (matcher3.isNull(nameColumnIndex3)) {
                            name3 = null;
                        } else {
                            name3 = matcher3.getString(nameColumnIndex3);
                        }
                        String posterSrc3;
                        if (matcher3.isNull(posterSrcColumnIndex3)) {
                            posterSrc3 = null;
                        } else {
                            posterSrc3 = matcher3.getString(posterSrcColumnIndex3);
                        }
                        String posterCoverSrc3;
                        if (matcher3.isNull(posterCoverSrcColumnIndex3)) {
                            posterCoverSrc3 = null;
                        } else {
                            posterCoverSrc3 = matcher3.getString(posterCoverSrcColumnIndex3);
                        }
                        String quality3;
                        if (matcher3.isNull(headerRowColumnIndex3)) {
                            quality3 = null;
                        } else {
                            quality3 = matcher3.getString(headerRowColumnIndex3);
                        }
                        String link3;
                        if (matcher3.isNull(hyperlinkColumnIndex3)) {
                            link3 = null;
                        } else {
                            link3 = matcher3.getString(hyperlinkColumnIndex3);
                        }
                        String rating3;
                        if (matcher3.isNull(ratingColumnIndex3)) {
                            rating3 = null;
                        } else {
                            rating3 = matcher3.getString(ratingColumnIndex3);
                        }
                        String yearRelease3;
                        if (matcher3.isNull(yearReleaseColumnIndex3)) {
                            yearRelease3 = null;
                        } else {
                            yearRelease3 = matcher3.getString(yearReleaseColumnIndex3);
                        }
                        String duration3;
                        if (matcher3.isNull(durationColumnIndex3)) {
                            duration3 = null;
                        } else {
                            duration3 = matcher3.getString(durationColumnIndex3);
                        }
                        String type3;
                        if (matcher3.isNull(typeColumnIndex3)) {
                            type3 = null;
                        } else {
                            type3 = matcher3.getString(typeColumnIndex3);
                        }
                        String genre3;
                        if (matcher3.isNull(genreColumnIndex3)) {
                            genre3 = null;
                        } else {
                            genre3 = matcher3.getString(genreColumnIndex3);
                        }
                        String country3;
                        if (matcher3.isNull(countryColumnIndex3)) {
                            country3 = null;
                        } else {
                            country3 = matcher3.getString(countryColumnIndex3);
                        }
                        String description3;
                        if (matcher3.isNull(descriptionColumnIndex3)) {
                            description3 = null;
                        } else {
                            description3 = matcher3.getString(descriptionColumnIndex3);
                        }
                        String cast3;
                        if (matcher3.isNull(castColumnIndex3)) {
                            cast3 = null;
                        } else {
                            cast3 = matcher3.getString(castColumnIndex3);
                        }
                        String production3;
                        if (matcher3.isNull(productionColumnIndex3)) {
                            production3 = null;
                        } else {
                            production3 = matcher3.getString(productionColumnIndex3);
                        }
                        String upCloudLink3;
                        if (matcher3.isNull(upCloudVhcolumnIndex3)) {
                            upCloudLink3 = null;
                        } else {
                            upCloudLink3 = matcher3.getString(upCloudVhcolumnIndex3);
                        }
                        String megaCloudLink3;
                        if (matcher3.isNull(megaCloudColumnIndex3)) {
                            megaCloudLink3 = null;
                        } else {
                            megaCloudLink3 = matcher3.getString(megaCloudColumnIndex3);
                        }
                        String voeLink3;
                        if (matcher3.isNull(voeColumnIndex3)) {
                            voeLink3 = null;
                        } else {
                            voeLink3 = matcher3.getString(voeColumnIndex3);
                        }
                        String mixDropLink3;
                        if (matcher3.isNull(mixDropColumnIndex3)) {
                            mixDropLink3 = null;
                        } else {
                            mixDropLink3 = matcher3.getString(mixDropColumnIndex3);
                        }
                        String m3u8Link3;
                        if (matcher3.isNull(m3u8ColumnIndex3)) {
                            m3u8Link3 = null;
                        } else {
                            m3u8Link3 = matcher3.getString(m3u8ColumnIndex3);
                        }
                        int columnIndex3 = isFavoriteColumnIndex3;
                        boolean isFavorite3;
                        // Non-zero means true, for example 1 or 2; the column is not checked for
                        // NULL.
                        if (matcher3.getInt(columnIndex3) != 0) {
                            isFavorite3 = true;
                        } else {
                            isFavorite3 = false;
                        }
                        int resumePositionColumnIndex3 = resumeTimeColumnIndex3;
                        long resumePositionMs3 = matcher3.getLong(resumePositionColumnIndex3);
                        int columnIndex4 = detailColumnIndex3;
                        boolean details3;
                        if (matcher3.getInt(columnIndex4) != 0) {
                            details3 = true;
                        } else {
                            details3 = false;
                        }
                        // Arguments must stay in the Movie constructor's order.
                        uinterestList3.add(new Movie(
                                id3,
                                mediaType3,
                                name3,
                                posterSrc3,
                                posterCoverSrc3,
                                quality3,
                                link3,
                                rating3,
                                yearRelease3,
                                duration3,
                                type3,
                                genre3,
                                country3,
                                description3,
                                cast3,
                                production3,
                                upCloudLink3,
                                megaCloudLink3,
                                voeLink3,
                                mixDropLink3,
                                m3u8Link3,
                                isFavorite3,
                                resumePositionMs3,
                                details3));
                    }
                    // Returned from inside the try block; the finally closes matcher3 first. Like
                    // case 0, this case never falls through.
                    return uinterestList3;
                } finally {
                    // Closes matcher3 on every exit from case 1.
                    matcher3.close();
                }
            // Cases 2 to 9 and 11 return lists from the helper reads. Each helper opens and closes
            // its own cursor.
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
            // The only case whose result is a single Movie, and the only one that can return null.
            case 10:
                return this.readFirstItem();
            case 11:
                return this.readItemsPlain();
            // Reached for any queryType not listed, including negatives. It maps all rows the same
            // way as case 0 and returns an empty list for no rows.
            default:
                // Uses the name matcher2 because matcher, declared in case 0, is already in scope
                // across the whole switch.
                Cursor matcher2 = DBUtil.query(this.movieDatabase.database, this.sqLiteQuery, false, null);
                try {
                    int idColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "id");
                    int mediaTypeColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "mediaType");
                    int nameColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "name");
                    int posterSrcColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "posterSrc");
                    int posterCoverSrcColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "posterCoverSrc");
                    int headerRowColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "quality");
                    int hyperlinkColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "link");
                    int ratingColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "rating");
                    int yearReleaseColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "yearRelease");
                    int durationColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "duration");
                    int typeColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "type");
                    int genreColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "genre");
                    int countryColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "country");
                    int descriptionColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "description");
                    int castColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "cast");
                    int productionColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "production");
                    int upCloudVhcolumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "upCloudLink");
                    int megaCloudColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "megaCloudLink");
                    int voeColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "voeLink");
                    int mixDropColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "mixDropLink");
                    int m3u8ColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "m3u8Link");
                    int isFavoriteColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "isFavorite");
                    int resumeTimeColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "resumeTime");
                    int detailColumnIndex2 = CursorUtil.getColumnIndexOrThrow(matcher2, "detailsFetched");
                    // Sized to the row count; zero rows gives an empty list, not null.
                    ArrayList<Movie> uinterestList2 = new ArrayList<>(matcher2.getCount());
                    // Requires the cursor to start before its first row.
                    while (matcher2.moveToNext()) {
                        Integer id2;
                        if (matcher2.isNull(idColumnIndex2)) {
                            id2 = null;
                        } else {
                            id2 = Integer.valueOf(matcher2.getInt(idColumnIndex2));
                        }
                        String mediaType2;
                        if (matcher2.isNull(mediaTypeColumnIndex2)) {
                            mediaType2 = null;
                        } else {
                            mediaType2 = matcher2.getString(mediaTypeColumnIndex2);
                        }
                        String name2;
                        if (matcher2.isNull(nameColumnIndex2)) {
                            name2 = null;
                        } else {
                            name2 = matcher2.getString(nameColumnIndex2);
                        }
                        String posterSrc2;
                        if (matcher2.isNull(posterSrcColumnIndex2)) {
                            posterSrc2 = null;
                        } else {
                            posterSrc2 = matcher2.getString(posterSrcColumnIndex2);
                        }
                        String posterCoverSrc2;
                        if (matcher2.isNull(posterCoverSrcColumnIndex2)) {
                            posterCoverSrc2 = null;
                        } else {
                            posterCoverSrc2 = matcher2.getString(posterCoverSrcColumnIndex2);
                        }
                        String quality2;
                        if (matcher2.isNull(headerRowColumnIndex2)) {
                            quality2 = null;
                        } else {
                            quality2 = matcher2.getString(headerRowColumnIndex2);
                        }
                        String link2;
                        if (matcher2.isNull(hyperlinkColumnIndex2)) {
                            link2 = null;
                        } else {
                            link2 = matcher2.getString(hyperlinkColumnIndex2);
                        }
                        String rating2;
                        if (matcher2.isNull(ratingColumnIndex2)) {
                            rating2 = null;
                        } else {
                            rating2 = matcher2.getString(ratingColumnIndex2);
                        }
                        String yearRelease2;
                        if (matcher2.isNull(yearReleaseColumnIndex2)) {
                            yearRelease2 = null;
                        } else {
                            yearRelease2 = matcher2.getString(yearReleaseColumnIndex2);
                        }
                        String duration2;
                        if (matcher2.isNull(durationColumnIndex2)) {
                            duration2 = null;
                        } else {
                            duration2 = matcher2.getString(durationColumnIndex2);
                        }
                        String type2;
                        if (matcher2.isNull(typeColumnIndex2)) {
                            type2 = null;
                        } else {
                            type2 = matcher2.getString(typeColumnIndex2);
                        }
                        String genre2;
                        if (matcher2.isNull(genreColumnIndex2)) {
                            genre2 = null;
                        } else {
                            genre2 = matcher2.getString(genreColumnIndex2);
                        }
                        String country2;
                        if (matcher2.isNull(countryColumnIndex2)) {
                            country2 = null;
                        } else {
                            country2 = matcher2.getString(countryColumnIndex2);
                        }
                        String description2;
                        if (matcher2.isNull(descriptionColumnIndex2)) {
                            description2 = null;
                        } else {
                            description2 = matcher2.getString(descriptionColumnIndex2);
                        }
                        String cast2;
                        if (matcher2.isNull(castColumnIndex2)) {
                            cast2 = null;
                        } else {
                            cast2 = matcher2.getString(castColumnIndex2);
                        }
                        String production2;
                        if (matcher2.isNull(productionColumnIndex2)) {
                            production2 = null;
                        } else {
                            production2 = matcher2.getString(productionColumnIndex2);
                        }
                        String upCloudLink2;
                        if (matcher2.isNull(upCloudVhcolumnIndex2)) {
                            upCloudLink2 = null;
                        } else {
                            upCloudLink2 = matcher2.getString(upCloudVhcolumnIndex2);
                        }
                        String megaCloudLink2;
                        if (matcher2.isNull(megaCloudColumnIndex2)) {
                            megaCloudLink2 = null;
                        } else {
                            megaCloudLink2 = matcher2.getString(megaCloudColumnIndex2);
                        }
                        String voeLink2;
                        if (matcher2.isNull(voeColumnIndex2)) {
                            voeLink2 = null;
                        } else {
                            voeLink2 = matcher2.getString(voeColumnIndex2);
                        }
                        String mixDropLink2;
                        if (matcher2.isNull(mixDropColumnIndex2)) {
                            mixDropLink2 = null;
                        } else {
                            mixDropLink2 = matcher2.getString(mixDropColumnIndex2);
                        }
                        String m3u8Link2;
                        if (matcher2.isNull(m3u8ColumnIndex2)) {
                            m3u8Link2 = null;
                        } else {
                            m3u8Link2 = matcher2.getString(m3u8ColumnIndex2);
                        }
                        int columnIndex2 = isFavoriteColumnIndex2;
                        boolean isFavorite2;
                        // Any non-zero stored value maps to true; NULL is not tested for.
                        if (matcher2.getInt(columnIndex2) != 0) {
                            isFavorite2 = true;
                        } else {
                            isFavorite2 = false;
                        }
                        int resumePositionColumnIndex2 = resumeTimeColumnIndex2;
                        long resumePositionMs2 = matcher2.getLong(resumePositionColumnIndex2);
                        int columnIndex3 = detailColumnIndex2;
                        boolean details2;
                        if (matcher2.getInt(columnIndex3) != 0) {
                            details2 = true;
                        } else {
                            details2 = false;
                        }
                        // The positional order must match the Movie constructor.
                        uinterestList2.add(new Movie(
                                id2,
                                mediaType2,
                                name2,
                                posterSrc2,
                                posterCoverSrc2,
                                quality2,
                                link2,
                                rating2,
                                yearRelease2,
                                duration2,
                                type2,
                                genre2,
                                country2,
                                description2,
                                cast2,
                                production2,
                                upCloudLink2,
                                megaCloudLink2,
                                voeLink2,
                                mixDropLink2,
                                m3u8Link2,
                                isFavorite2,
                                resumePositionMs2,
                                details2));
                    }
                    // matcher2 is closed by the finally before the list reaches the caller. The
                    // list holds no reference to the cursor.
                    return uinterestList2;
                } finally {
                    // Closes matcher2 on both normal and exceptional exit.
                    matcher2.close();
                }
        }
    }
}
