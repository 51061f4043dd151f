package app.media;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Dispatches on kind: 0 inserts, 1 calls deleteAdapter, and any other value calls
 * deleteByIdAdapter.
 */
public final class MovieWriteTask implements Callable {
    public final MovieDatabase dao;
    public final Movie movie;
    public final int kind;

    public MovieWriteTask(MovieDatabase dao, Movie movie, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.movie = movie;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return insert(movie);
            case 1:
                return delete(movie);
            default:
                return deleteById(movie);
        }
    }

    private Object insert(Movie movie) {
        MovieDatabase dao = this.dao;
        RoomDatabase db = dao.database;
        // beginTransaction() sits before the try, so endTransaction() runs only once it has
        // returned. setTransactionSuccessful() is reached only when the adapter call returns
        // without throwing, and endTransaction() runs either way.
        db.beginTransaction();
        try {
            dao.insertAdapter.insert(movie);
            db.setTransactionSuccessful();
            // Unit.INSTANCE is a static field, the same value whichever row was written.
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }

    private Object delete(Movie movie) {
        MovieDatabase dao = this.dao;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.deleteAdapter.handle(movie);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }

    private Object deleteById(Movie movie) {
        MovieDatabase dao = this.dao;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.deleteByIdAdapter.handle(movie);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
