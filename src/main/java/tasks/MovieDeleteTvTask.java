/*
 * Runs the movie DAO's prepared delete statement once, inside a transaction, and returns Unit.
 * kind is stored but not read.
 */
package tasks;

import androidx.room.RoomDatabase;

import app.media.MovieDatabase;
import app.media.SqlStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Kind 8: deletes the movies whose link contains "tv/".
 */
public final class MovieDeleteTvTask implements Callable {
    public final MovieDatabase dao;
    public final int kind;

    public MovieDeleteTvTask(MovieDatabase dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object call() {
        SqlStatement statement = dao.deleteTvStatement;
        RoomDatabase db = dao.database;
        // The statement is released in the outer finally, so it goes back to the DAO even when the
        // delete or the transaction throws.
        SupportSQLiteStatement stmt = statement.acquire();
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back.
                db.endTransaction();
            }
            return Unit.INSTANCE;
        } finally {
            statement.release(stmt);
        }
    }
}
