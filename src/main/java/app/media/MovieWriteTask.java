package app.media;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Dispatches on kind: 0 inserts, 1 calls deleteAdapter, and any other value calls
 * deleteByIdAdapter.
 */
public final class MovieWriteTask implements Callable {
    public final MovieDatabase database;
    public final Movie movie;
    public final int kind;

    public MovieWriteTask(MovieDatabase database, Movie movie, int kind) {
        this.kind = kind;
        this.database = database;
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
        MovieDatabase database = this.database;
        RoomDatabase database2 = database.database;
        // beginTransaction() sits before the try, so endTransaction() runs only once it has
        // returned. setTransactionSuccessful() is reached only when the adapter call returns
        // without throwing, and endTransaction() runs either way.
        database2.beginTransaction();
        try {
            database.insertAdapter.insert(movie);
            database2.setTransactionSuccessful();
            // Unit.INSTANCE is a static field, the same value whichever row was written.
            return Unit.INSTANCE;
        } finally {
            database2.endTransaction();
        }
    }

    private Object delete(Movie movie) {
        MovieDatabase database = this.database;
        RoomDatabase database2 = database.database;
        database2.beginTransaction();
        try {
            database.deleteAdapter.handle(movie);
            database2.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database2.endTransaction();
        }
    }

    private Object deleteById(Movie movie) {
        MovieDatabase database = this.database;
        RoomDatabase database2 = database.database;
        database2.beginTransaction();
        try {
            database.deleteByIdAdapter.handle(movie);
            database2.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database2.endTransaction();
        }
    }
}
