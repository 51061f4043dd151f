/*
 * Reads and writes movie rows in the Room database's movie_table for the UI layer, always reaching
 * the dao through repository.database.movieDao(). Whole-movie writes, list writes and the TV-link
 * delete hand a task object to CoroutinesRoom.execute, which runs it in a transaction and may
 * suspend the caller. Single-column updates and the two bulk deletes run one of the dao's shared
 * statements on the calling thread inside their own transaction. Reads either return LiveData that
 * the invalidation tracker refreshes when movie_table changes, or run a blocking cursor query.
 * upsertMovie chains doesMovieExist with insertMovie or updateMoviePartial.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.MovieRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import app.media.MediaQueryTask;
import app.media.Movie;
import app.media.MovieDatabase;
import app.media.MovieUpdateTask;
import app.media.MovieWriteTask;

import tasks.MovieDeleteTvTask;
import tasks.MovieListWriteTask;

public final class MovieViewModel extends ViewModel {
    /**
     * The only route to the database; each method calls repository.database.movieDao() again
     * instead of keeping the dao in a field.
     */
    @org.jetbrains.annotations.NotNull
    private final MovieRepository repository;
    /**
     * Log tag used by upsertMovie's messages and returned as is by getTAG.
     */
    @org.jetbrains.annotations.NotNull
    private final java.lang.String TAG;
    
    public MovieViewModel(@org.jetbrains.annotations.NotNull
    MovieRepository repository) {
        super();
        this.repository = repository;
        // Class.toString adds a "class " prefix, so TAG reads "class
        // com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.MovieViewModel".
        TAG = MovieViewModel.class.toString();
    }
    
    /**
     * Suspending upsert: the existence check runs first as a blocking query on the calling thread,
     * so this must be called off the main thread even though the write that follows goes through
     * CoroutinesRoom. For example, a movie with id 7 already stored takes the partial-update
     * branch, and a movie whose id is null is always inserted.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object upsertMovie(@org.jetbrains.annotations.NotNull
    Movie movie, @org.jetbrains.annotations.NotNull
    Continuation<? super Unit> $completion) {
        Integer id = movie.id;
        Boolean exists;
        // A null id skips the lookup and leaves exists null; areEqual(null, TRUE) is false, so
        // such a movie is inserted.
        if (id != null) {
            exists = doesMovieExist(id.intValue());
        } else {
            exists = null;
        }
        // Known movies get a partial update, all others are inserted
        if (Intrinsics.areEqual(exists, Boolean.TRUE)) {
            // Both branches log at error level, and this one prints the whole movie through its
            // toString.
            Log.e(TAG, "checkMovie: " + exists + " " + movie);
            Object result = updateMoviePartial(movie, $completion);
            // Passing COROUTINE_SUSPENDED straight back lets the caller's coroutine suspend until
            // the write ends; any other result is dropped and Unit returned.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        Log.e(TAG, "checkMovie: " + movie.name + " does not exists");
        Object result = insertMovie(movie, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Blocking check that counts rows with the given id and reports whether there is at least one;
     * it underlies the insert-or-update choice in upsertMovie.
     */
    public final boolean doesMovieExist(int id) {
        MovieDatabase dao = repository.database.movieDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM movie_table WHERE id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase db = dao.db;
        // Room throws here when called on the main thread, unless the database was built to allow
        // main-thread queries.
        db.assertNotMainThread();
        // The false argument means the cursor is not copied into memory first, and null means the
        // query cannot be cancelled.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // COUNT(*) always yields one row, so moveToFirst guards only against an odd cursor;
            // for id 7 stored once, the count is 1 and the result is true, and for an unknown id
            // the count is 0 and the result is false.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            // The cursor is closed before the pooled query is handed back, and both steps run even
            // when reading the count throws.
            cursor.close();
            query.release();
        }
    }
    
    /**
     * Writes a whole list through one MovieListWriteTask; what happens on conflicting ids is
     * decided by that task and the dao, not here.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object upsertMovies(@org.jetbrains.annotations.NotNull
    java.util.List<Movie> movies, @org.jetbrains.annotations.NotNull
    Continuation<? super Unit> $completion) {
        MovieDatabase dao = repository.database.movieDao();
        MovieListWriteTask task = new MovieListWriteTask(dao, false, movies, 1);
        // The true argument makes Room wrap the task in a transaction, so an exception inside it
        // rolls back every row of the list, not just the failing one.
        Object result = CoroutinesRoom.execute(dao.db, true, task, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Updates the stored row by id using values copied from the movie, rather than writing the
     * whole object as updateMovie does.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object updateMoviePartial(@org.jetbrains.annotations.NotNull
    Movie movie, @org.jetbrains.annotations.NotNull
    Continuation<? super Unit> $completion) {
        Integer id = movie.id;
        // A missing id is passed on as 0
        int movieId = id != null ? id.intValue() : 0;
        MovieDatabase dao = repository.database.movieDao();
        // The values are passed by position and must follow the task constructor's order exactly;
        // isFavorite and resumeTime are not among them, so this path does not hand those two
        // columns to the task.
        MovieUpdateTask task = new MovieUpdateTask(dao, movie.mediaType, movie.name, movie.posterSrc,
                movie.posterCoverSrc, movie.quality, movie.link, movie.rating, movie.yearRelease, movie.duration,
                movie.type, movie.genre, movie.country, movie.description, movie.cast, movie.production,
                movie.upCloudLink, movie.megaCloudLink, movie.voeLink, movie.mixDropLink, movie.m3u8Link,
                movie.detailsFetched, movieId);
        Object result = CoroutinesRoom.execute(dao.db, true, task, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Inserts the movie through a MovieWriteTask in a transaction; upsertMovie calls it when
     * doesMovieExist is false or the id is null.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object insertMovie(@org.jetbrains.annotations.NotNull
    Movie movie, @org.jetbrains.annotations.NotNull
    Continuation<? super Unit> $completion) {
        MovieDatabase dao = repository.database.movieDao();
        // The last argument selects the task's operation: insertMovie, delete and updateMovie pass
        // 0, 1 and 2 to the same class.
        MovieWriteTask task = new MovieWriteTask(dao, movie, 0);
        Object result = CoroutinesRoom.execute(dao.db, true, task, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Writes the whole movie object through the same task class as insertMovie, so every field the
     * task writes comes from this object.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object updateMovie(@org.jetbrains.annotations.NotNull
    Movie movie, @org.jetbrains.annotations.NotNull
    Continuation<? super Unit> $completion) {
        MovieDatabase dao = repository.database.movieDao();
        MovieWriteTask task = new MovieWriteTask(dao, movie, 2);
        Object result = CoroutinesRoom.execute(dao.db, true, task, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Removes the given movie through MovieWriteTask in a transaction; which row matches is
     * decided by the dao operation the task calls.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object delete(@org.jetbrains.annotations.NotNull
    Movie movie, @org.jetbrains.annotations.NotNull
    Continuation<? super Unit> $completion) {
        MovieDatabase dao = repository.database.movieDao();
        MovieWriteTask task = new MovieWriteTask(dao, movie, 1);
        Object result = CoroutinesRoom.execute(dao.db, true, task, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Runs MovieDeleteTvTask in a transaction; which rows it removes is set by the dao statement
     * that task uses.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object deleteMoviesWithTVLink(@org.jetbrains.annotations.NotNull
    Continuation<? super Unit> $completion) {
        MovieDatabase dao = repository.database.movieDao();
        MovieDeleteTvTask task = new MovieDeleteTvTask(dao, 1);
        Object result = CoroutinesRoom.execute(dao.db, true, task, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Despite taking a Continuation, this runs synchronously on the calling thread and never
     * suspends, so the caller must already be off the main thread.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object deleteAllTrendingMovies(@org.jetbrains.annotations.NotNull
    Continuation<? super Unit> $completion) {
        MovieDatabase dao = repository.database.movieDao();
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = dao.deleteTrendingStatement;
        // acquire reuses the dao's cached statement when it is free; release below hands it back
        // so later calls can reuse it.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The nested finally blocks run db.endTransaction() whenever db.beginTransaction() returned. They always release the
        // shared statement, even when execution throws.
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only when the delete did not throw; otherwise endTransaction rolls the
                // delete back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Same pattern as deleteAllTrendingMovies, but with the dao's deleteAllStatement; which rows
     * it clears depends on that statement's SQL.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object deleteAllMedia(@org.jetbrains.annotations.NotNull
    Continuation<? super Unit> $completion) {
        MovieDatabase dao = repository.database.movieDao();
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = dao.deleteAllStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
    
    // The returned LiveData is refreshed whenever movie_table changes
    @org.jetbrains.annotations.NotNull
    public final LiveData getAllMovies() {
        // Both spellings 'movie' and 'Movies' are accepted as the movie media type, and rows come
        // newest yearRelease first.
        MovieDatabase dao = repository.database.movieDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE (mediaType = 'movie' OR mediaType = 'Movies') ORDER BY yearRelease DESC", 0);
        // The query runs on Room's executor only while the LiveData has observers, and runs again
        // after each write to movie_table; false means it is not wrapped in a transaction.
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 0));
    }
    
    @org.jetbrains.annotations.NotNull
    public final LiveData getAllTrendingMovies() {
        MovieDatabase dao = repository.database.movieDao();
        // Same movie filter as getAllMovies, narrowed to rows whose type is exactly 'trending'.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE (mediaType = 'movie' OR mediaType = 'Movies') AND type = 'trending' ORDER BY yearRelease DESC", 0);
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 2));
    }
    
    @org.jetbrains.annotations.NotNull
    public final LiveData getAllLatestMovies() {
        MovieDatabase dao = repository.database.movieDao();
        // Same movie filter, narrowed to rows whose type is exactly 'latest'.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE (mediaType = 'movie' OR mediaType = 'Movies') AND type = 'latest' ORDER BY yearRelease DESC", 0);
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 3));
    }
    
    @org.jetbrains.annotations.NotNull
    public final LiveData getAllBollywoodMovies() {
        MovieDatabase dao = repository.database.movieDao();
        // Substring match on country, so a value such as "India, UK" is included as well as
        // "India".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE (mediaType = 'movie' OR mediaType = 'Movies') AND country LIKE '%India%' ORDER BY yearRelease DESC", 0);
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 4));
    }
    
    @org.jetbrains.annotations.NotNull
    public final LiveData getFewLatestMovies() {
        MovieDatabase dao = repository.database.movieDao();
        // Same rows as getAllLatestMovies, capped at the first 24 by yearRelease descending.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE (mediaType = 'movie' OR mediaType = 'Movies') AND type = 'latest' ORDER BY yearRelease DESC LIMIT 24", 0);
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 8));
    }
    
    @org.jetbrains.annotations.NotNull
    public final LiveData getFewTrendingMovies() {
        MovieDatabase dao = repository.database.movieDao();
        // Same rows as getAllTrendingMovies, capped at the first 24.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE (mediaType = 'movie' OR mediaType = 'Movies') AND type = 'trending' ORDER BY yearRelease DESC LIMIT 24", 0);
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 7));
    }
    
    @org.jetbrains.annotations.NotNull
    public final LiveData getMyWatchlistMovies() {
        MovieDatabase dao = repository.database.movieDao();
        // isFavorite = 1 matches the 1 that updateMovieFavorite stores for true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE (mediaType = 'movie' OR mediaType = 'Movies') AND isFavorite = 1 ORDER BY yearRelease DESC", 0);
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 9));
    }
    
    @org.jetbrains.annotations.NotNull
    public final LiveData getMovieById(int id) {
        MovieDatabase dao = repository.database.movieDao();
        // Emits a list that holds at most one row; it is empty while no row has this id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 10));
    }
    
    @org.jetbrains.annotations.NotNull
    public final LiveData getMovieByName(@org.jetbrains.annotations.NotNull
    java.lang.String movieName) {
        MovieDatabase dao = repository.database.movieDao();
        // The name is wrapped in % on both sides, so "Dil" matches "Dilwale"; an empty string
        // matches every row, no mediaType filter is applied, and % or _ inside the name act as
        // wildcards.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE name LIKE '%' || ? || '%'", 1);
        query.bindString(1, movieName);
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 11));
    }
    
    @org.jetbrains.annotations.NotNull
    public final LiveData getAllComedyMovies() {
        MovieDatabase dao = repository.database.movieDao();
        // SQLite's LIKE ignores ASCII case, so "Romantic comedy" matches as well as "Comedy".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE (mediaType = 'movie' OR mediaType = 'Movies') AND genre LIKE '%Comedy%' ORDER BY yearRelease DESC", 0);
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 5));
    }
    
    @org.jetbrains.annotations.NotNull
    public final LiveData getAllThrillerAndHorrorMovies() {
        MovieDatabase dao = repository.database.movieDao();
        // The brackets around the genre test are needed: without them the OR would let any Horror
        // row through whatever its mediaType.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE (mediaType = 'movie' OR mediaType = 'Movies') AND (genre LIKE '%Thriller%' OR genre LIKE '%Horror%') ORDER BY yearRelease DESC", 0);
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 6));
    }
    
    @org.jetbrains.annotations.NotNull
    public final LiveData getAllMoviesWithoutDetails() {
        MovieDatabase dao = repository.database.movieDao();
        // Movies still waiting for details: only rows whose detailsFetched column holds 0 qualify.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE (mediaType = 'movie' OR mediaType = 'Movies') AND detailsFetched = 0 ORDER BY yearRelease DESC", 0);
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 1));
    }
    
    @org.jetbrains.annotations.NotNull
    public final LiveData getMoviesWithResumeTime() {
        MovieDatabase dao = repository.database.movieDao();
        // No mediaType filter, so every media type with a saved position appears; rows whose
        // resumeTime is NULL are excluded too, since NULL != 0 is not true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movie_table WHERE resumeTime != 0", 0);
        return dao.db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new MediaQueryTask(dao, query, 12));
    }
    
    /**
     * Blocking read of one column by id; null means either no row has this id or the column holds
     * NULL.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getMovieUpCloudLink(int id) {
        MovieDatabase dao = repository.database.movieDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT upCloudLink FROM movie_table WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // For id 7 with upCloudLink set, the string is returned; for an unknown id,
            // moveToFirst is false and the result is null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getMovieVoeLink(int id) {
        MovieDatabase dao = repository.database.movieDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT voeLink FROM movie_table WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getMovieMixDropLink(int id) {
        MovieDatabase dao = repository.database.movieDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT mixDropLink FROM movie_table WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getMovieMegaCloudLink(int id) {
        MovieDatabase dao = repository.database.movieDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT megaCloudLink FROM movie_table WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getTAG() {
        return TAG;
    }
    
    /**
     * Stores a playback position for one movie synchronously on the calling thread; a nonzero
     * value makes the row appear in getMoviesWithResumeTime.
     */
    public final void updateMovieResumeTime(int id, long resumeTime) {
        MovieDatabase dao = repository.database.movieDao();
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = dao.updateResumeTimeStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The value goes to placeholder 1 and the id to 2, so this order must match the SQL of the
        // dao's updateResumeTimeStatement.
        statement.bindLong(1, resumeTime);
        statement.bindLong(2, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
    
    /**
     * Replaces the rating string of one row in its own transaction; an id with no row updates
     * nothing and raises no error.
     */
    public final void updateMovieRating(int id, @org.jetbrains.annotations.NotNull
    java.lang.String movieRating) {
        MovieDatabase dao = repository.database.movieDao();
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = dao.updateRatingStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, movieRating);
        statement.bindLong(2, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
    
    /**
     * Replaces the posterCoverSrc of one row, using the same bind order as the other single-column
     * updates: value first, id second.
     */
    public final void updateMovieCover(int id, @org.jetbrains.annotations.NotNull
    java.lang.String posterCoverSrc) {
        MovieDatabase dao = repository.database.movieDao();
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = dao.updatePosterCoverStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, posterCoverSrc);
        statement.bindLong(2, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
    
    /**
     * Sets or clears the watchlist flag read by getMyWatchlistMovies.
     */
    public final void updateMovieFavorite(int id, boolean isFavorite) {
        MovieDatabase dao = repository.database.movieDao();
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = dao.updateFavoriteStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // The boolean is stored as 1 or 0, the form that the isFavorite = 1 filter expects.
        statement.bindLong(1, (long) (isFavorite ? 1 : 0));
        statement.bindLong(2, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
    
    /**
     * Replaces the description text of one row synchronously, inside its own transaction.
     */
    public final void updateMovieDescription(int id, @org.jetbrains.annotations.NotNull
    java.lang.String movieDescription) {
        MovieDatabase dao = repository.database.movieDao();
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = dao.updateDescriptionStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, movieDescription);
        statement.bindLong(2, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
    
    /**
     * Stores the link that getMovieVoeLink reads back for the same id.
     */
    public final void updateVoeLink(int id, @org.jetbrains.annotations.NotNull
    java.lang.String voeLink) {
        MovieDatabase dao = repository.database.movieDao();
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = dao.updateVoeLinkStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, voeLink);
        statement.bindLong(2, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
    
    /**
     * Stores the link that getMovieUpCloudLink reads back for the same id.
     */
    public final void updateUpCloudLink(int id, @org.jetbrains.annotations.NotNull
    java.lang.String upCloudLink) {
        MovieDatabase dao = repository.database.movieDao();
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = dao.updateUpCloudLinkStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, upCloudLink);
        statement.bindLong(2, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
    
    /**
     * Stores the link that getMovieMixDropLink reads back for the same id.
     */
    public final void updateMixDropLink(int id, @org.jetbrains.annotations.NotNull
    java.lang.String mixDropLink) {
        MovieDatabase dao = repository.database.movieDao();
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = dao.updateMixDropLinkStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, mixDropLink);
        statement.bindLong(2, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
    
    /**
     * Stores the link that getMovieMegaCloudLink reads back for the same id.
     */
    public final void updateMegaCloudLink(int id, @org.jetbrains.annotations.NotNull
    java.lang.String megaCloudLink) {
        MovieDatabase dao = repository.database.movieDao();
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = dao.updateMegaCloudLinkStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, megaCloudLink);
        statement.bindLong(2, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
