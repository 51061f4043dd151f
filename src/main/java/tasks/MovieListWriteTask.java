/*
 * Holds its inputs in final fields and, when called, inserts the whole list in a single
 * transaction. flag and kind are kept but not read in call.
 */
package tasks;

import androidx.room.RoomDatabase;

import app.media.Movie;
import app.media.MovieDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Inserts the whole list through the movie insert adapter, in one transaction.
 */
public final class MovieListWriteTask implements Callable {
    public final MovieDatabase dao;
    public final boolean flag;
    public final List<Movie> movies;
    public final int kind;

    public MovieListWriteTask(MovieDatabase dao, boolean flag, List<Movie> movies, int kind) {
        this.dao = dao;
        this.flag = flag;
        this.movies = movies;
        this.kind = kind;
    }

    @Override
    public Object call() {
        RoomDatabase db = dao.database;
        // The list is written whole or not at all: if insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row.
        db.beginTransaction();
        try {
            dao.insertAdapter.insert(movies);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
