/*
 * Runs a prepared Room query on a DAO's database and turns each row of the resulting cursor into a
 * PlaylistYt. The constructor fixes three things for the loader's lifetime: the DAO whose database
 * is queried, the query object, and an integer that picks a branch of call(). Each call() opens a
 * fresh cursor and resolves twelve column names to indexes. It then reads rows in cursor order and
 * closes the cursor in a finally block before the result leaves the method. The result is either a
 * list or a single object depending on the variant, so callers must cast the Object returned by
 * call(). finalize() releases the query object.
 */
package app.media;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a playlist query against the DAO's database and maps the rows to {@link PlaylistYt}.
 * Variant 10 returns only the first row (or null); every other variant returns a list.
 */
public final class PlaylistLoader implements Callable {
    /**
     * Selects the branch taken by call() and is only read after construction. Values 0 through 13
     * have their own cases in call(). Any other int, including negative ones, falls to the default
     * branch, which returns a list exactly as most numbered cases do.
     */
    public final int variant;
    /**
     * Only this DAO's database field is read, once at the start of each call(), so that field must
     * be set before call() runs. The loader never modifies the DAO.
     */
    public final PlaylistDao dao;
    /**
     * The same query object is used by every call() and is passed to release() when the loader is
     * finalized, so it stays bound to this loader for the loader's whole lifetime.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three arguments as given without checking them, so a mismatched query or DAO only
     * shows up when call() or finalize() uses it. The assignment order has no effect, since no
     * assignment reads another field.
     */
    public PlaylistLoader(PlaylistDao playlistDao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.dao = playlistDao;
        this.query = query;
    }

    /**
     * Returns a raw Object because the shape of the result depends on the variant: an ArrayList of
     * PlaylistYt for most values, or a single PlaylistYt or null for 10. Nothing is cached between
     * calls, so invoking the same loader twice runs the query twice and returns two separate
     * results. Exceptions raised after the cursor opens pass through the finally block that closes
     * it, then reach the caller.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every branch returns from inside its own try block, so no case falls through into the
        // next. The list branches have identical bodies, so which rows come back depends on the
        // SQL held by query, not on which list branch is taken.
        switch (variant) {
            case 0: {
                // The database field is cast to RoomDatabase on every call. If it has another runtime type,
                // this throws ClassCastException before a cursor exists, so there is nothing for
                // the finally block to close. Each call() runs the query afresh and builds a new
                // result.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                // The try starts immediately after the cursor is opened and covers both the column
                // lookups and the row loop. As a result, a missing column or a failing PlaylistYt
                // constructor still reaches the finally block that closes the cursor.
                try {
                    // Column indexes are resolved by name once, before any row is read, so the
                    // SELECT may list its columns in any order. If the result has no column named
                    // id, getColumnIndexOrThrow throws and no list is built.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    // playlist_onair, and isFavorite on the next line, are the only two columns
                    // later read as integers. The other ten columns are read as nullable strings.
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // The capacity is taken from the row count so the list never has to grow while
                    // filling. With zero rows the capacity is 0 and the method returns an empty
                    // list, not null.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext() both advances and
                    // tests. For example, with three rows the body runs three times and the fourth
                    // moveToNext() returns false. Rows are appended in cursor order, so the list
                    // keeps whatever ordering the query produces.
                    while (cursor.moveToNext()) {
                        // Arguments are positional and must follow the PlaylistYt constructor: id,
                        // playlist_id, name, thumb, channel, last-updated, created, on-air flag,
                        // favorite flag, cast, description, genre. Swapping two string columns
                        // would still compile but would store values in the wrong properties. Each
                        // string column is tested with isNull so that SQL NULL becomes Java null.
                        // The two flags are read with getInt, mapping 0 to false and any other
                        // value, such as 1 or 2, to true.
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    // Because the return is inside try, the finally block closes the cursor only
                    // after the list is complete. The list holds PlaylistYt objects built from
                    // values already read, so it remains usable once the cursor is closed.
                    return playlists;
                } finally {
                    // Runs on both a normal return and an exception, so each call() closes the
                    // cursor it opened and leaves none open for later calls.
                    cursor.close();
                }
            }
            // Same body as case 0. The two differ only in which variant value selects them, so any
            // difference in the rows returned comes from the query this loader was built with.
            case 1: {
                // The query is executed again on every call(), so the result reflects the database
                // at the moment of the call, not at construction.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // As in case 0, all twelve lookups run before the first row is read, so a
                    // schema mismatch fails the call before any PlaylistYt is created.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // For an empty result getCount() is 0, which gives an empty list that callers
                    // can iterate without a null check.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Uses the same column-to-argument mapping as case 0. If the PlaylistYt
                        // constructor's parameter order changes, this call and the matching call
                        // in every other branch must change with it.
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    return playlists;
                } finally {
                    // Each branch closes only its own cursor. No cursor is shared between branches
                    // or between calls.
                    cursor.close();
                }
            }
            // Identical to case 0. Any edit to the row mapping must be repeated in each list
            // branch and in case 10, because each branch carries its own mapping code.
            case 2: {
                // Each call() gets its own cursor. The loader's own fields are only read here and
                // never written, so calls do not change the loader's state.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // The list is created per call and handed to the caller. The loader keeps no
                    // reference to it afterwards.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The flag columns are not tested with isNull, so their value for an SQL
                        // NULL is whatever getInt returns for a null field.
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    return playlists;
                } finally {
                    cursor.close();
                }
            }
            // Another identical list branch. Variants 0 through 9 and 11 through 13 all produce an
            // ArrayList by the same steps.
            case 3: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // The lookups are repeated in every branch and on every call, so nothing about
                    // column positions carries over from one call to the next.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // The list is a raw ArrayList, so the compiler does not check its element
                    // type. In every branch, only PlaylistYt objects are added.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // One PlaylistYt is created per row, and none is reused across rows or
                        // calls.
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    return playlists;
                } finally {
                    cursor.close();
                }
            }
            // Same list-building steps as case 0.
            case 4: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    // playlist_onair must exist in the result even though it feeds a boolean. A
                    // result without it throws here, just as a missing string column would.
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // Example: a result with two rows gives capacity 2. After two passes of the
                    // loop the list has size 2, with the first row at index 0.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    return playlists;
                } finally {
                    // Closing happens before control returns to the caller, so callers never
                    // receive an open cursor.
                    cursor.close();
                }
            }
            // List branch with the same body as case 0.
            case 5: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // If the query matches no rows, the while loop never runs and an empty list is
                    // returned.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Twelve values are read per row, in the same positional order as the
                        // other branches.
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    return playlists;
                } finally {
                    cursor.close();
                }
            }
            // List branch with the same body as case 0.
            case 6: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Lookups by name rather than fixed positions keep the mapping correct even if
                    // the query orders its columns differently.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // Capacity equals the row count, so for 100 rows the list holds exactly 100
                    // entries when returned.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // String columns that hold SQL NULL arrive as Java null in PlaylistYt, so
                        // consumers must expect null in any of those ten properties.
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    return playlists;
                } finally {
                    cursor.close();
                }
            }
            // List branch with the same body as case 0.
            case 7: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // If id or any later column is absent, the exception is thrown inside try and
                    // the cursor is still closed.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // The list is sized before iteration begins, so getCount() is read while the
                    // cursor is still positioned before the first row.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Row values are copied into the PlaylistYt arguments while the cursor
                        // points at that row. Reading after the loop would no longer see this row.
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    return playlists;
                } finally {
                    cursor.close();
                }
            }
            // List branch with the same body as case 0.
            case 8: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // An empty result again yields an empty list rather than null.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Both flags treat any non-zero integer as true, so a stored value of 5
                        // reads the same as 1.
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    return playlists;
                } finally {
                    cursor.close();
                }
            }
            // List branch with the same body as case 0.
            case 9: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // The returned list has exactly as many elements as the cursor has rows, and
                    // they are in the same order.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    return playlists;
                } finally {
                    // Runs even if a PlaylistYt constructor throws partway through the rows. In
                    // that case no partial list is returned.
                    cursor.close();
                }
            }
            // Differs from the list branches only after the column lookups: it reads at most one
            // row and returns that object directly instead of a list.
            case 10: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // All twelve columns are still required even though at most one row is read,
                    // so a missing column throws before the cursor is moved.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // Starts as null so that an empty result returns null instead of throwing.
                    // Callers using variant 10 must handle a null result.
                    PlaylistYt playlistYt = null;
                    // moveToFirst() returns false when the result has no rows, which leaves
                    // playlistYt null. With five rows, only the first is mapped and the other four
                    // are ignored, so the ordering produced by the query decides which playlist is
                    // returned.
                    if (cursor.moveToFirst()) {
                        // Applies the same positional mapping as the list branches, once, to the
                        // first row.
                        playlistYt = new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex));
                    }
                    // The single object, or null, is returned before the finally block closes the
                    // cursor. The object does not depend on the cursor afterwards.
                    return playlistYt;
                } finally {
                    cursor.close();
                }
            }
            // List branch with the same body as case 0.
            case 11: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // Zero rows gives an empty list here as well.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Same positional mapping and null handling as case 0.
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    return playlists;
                } finally {
                    cursor.close();
                }
            }
            // List branch with the same body as case 0.
            case 12: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // One list per call, sized to the row count.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The two integer columns become booleans through the != 0 test. Every
                        // other column keeps its string value or null.
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    return playlists;
                } finally {
                    cursor.close();
                }
            }
            // List branch with the same body as case 0, and the last numbered case in call().
            case 13: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // Same empty-result behaviour as the other list branches: an empty list, never
                    // null.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    return playlists;
                } finally {
                    // Closes the cursor on both the return path and the exception path.
                    cursor.close();
                }
            }
            // Reached for 14, for any value above 14, and for negative values. It returns a list
            // built the same way as the numbered list cases, so an unexpected variant does not
            // fail and simply yields a list.
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Requires the same twelve columns as every other branch.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_thumb");
                    int channelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_channel");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_lastupdated");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_created");
                    int onAirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_onair");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_cast");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_description");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_genre");
                    // Capacity comes from the row count, as in the other list branches.
                    ArrayList playlists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Same positional mapping as case 0. A change to PlaylistYt's constructor
                        // must be applied here too.
                        playlists.add(new PlaylistYt(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex), cursor.isNull(channelIndex) ? null : cursor.getString(channelIndex), cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex), cursor.isNull(createdIndex) ? null : cursor.getString(createdIndex), cursor.getInt(onAirIndex) != 0, cursor.getInt(favoriteIndex) != 0, cursor.isNull(castIndex) ? null : cursor.getString(castIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex)));
                    }
                    // The list is returned before the cursor is closed by the finally block.
                    return playlists;
                } finally {
                    // Every branch of call(), including this one, ends by closing its own cursor.
                    cursor.close();
                }
            }
        }
    }

    // Releases the query when this loader is collected.
    @Override
    public final void finalize() {
        // Every branch, including 14 and default, makes the same call, so the variant does not
        // change what finalization does. The JVM runs a finalizer at most once and at no
        // guaranteed time, possibly never, so the release() call is not tied to when call() finishes.
        switch (this.variant) {
            // Each case ends in break, so exactly one release() runs per finalize(). Without a
            // break, control would fall into the next case and call release() on the same query a
            // second time.
            case 0:
                // This is reached whether or not call() was ever invoked, so the query is released
                // even for a loader that never ran.
                this.query.release();
                break;
            // Same single release as case 0.
            case 1:
                this.query.release();
                break;
            case 2:
                this.query.release();
                break;
            case 3:
                this.query.release();
                break;
            case 4:
                this.query.release();
                break;
            // A call() still running on another thread keeps this loader reachable, so this
            // release cannot occur while that call is in progress.
            case 5:
                this.query.release();
                break;
            case 6:
                this.query.release();
                break;
            case 7:
                this.query.release();
                break;
            case 8:
                this.query.release();
                break;
            case 9:
                this.query.release();
                break;
            // Variant 10 returns a single row from call() but is finalized exactly like the list
            // variants.
            case 10:
                this.query.release();
                break;
            case 11:
                this.query.release();
                break;
            case 12:
                this.query.release();
                break;
            case 13:
                this.query.release();
                break;
            // Case 14 exists here but not in call(), where 14 takes the default branch. Both paths
            // end in the same release() call, so the difference has no effect at run time.
            case 14:
                this.query.release();
                break;
            // Covers every variant above 14 and every negative one, matching the default branch of
            // call().
            default:
                this.query.release();
                // The break ends the switch, and finalize() returns after this single release.
                break;
        }
    }
}
