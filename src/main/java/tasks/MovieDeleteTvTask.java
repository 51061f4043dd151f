package tasks;

import F0.v_2;

import app.media.MovieDatabase;
import app.media.SqlStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Kind 8: deletes the movies whose link contains "tv/".
 */
public final class MovieDeleteTvTask implements Callable {
    public final MovieDatabase database;
    public final int kind;

    public MovieDeleteTvTask(MovieDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object call() {
        SqlStatement statement = database.deleteTvStatement;
        v_2 db = database.database;
        SupportSQLiteStatement stmt = statement.acquire();
        try {
            db.c();
            try {
                stmt.executeUpdateDelete();
                db.o();
            } finally {
                db.j();
            }
            return s6.i_2.a;
        } finally {
            statement.release(stmt);
        }
    }
}
