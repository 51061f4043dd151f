package tasks;

import F0.v_2;

import app.media.Movie;
import app.media.MovieDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts the whole list through the movie insert adapter, in one transaction.
 */
public final class MovieListWriteTask implements Callable {
    public final MovieDatabase database;
    public final boolean flag;
    public final List<Movie> movies;
    public final int kind;

    public MovieListWriteTask(MovieDatabase database, boolean flag, List<Movie> movies, int kind) {
        this.database = database;
        this.flag = flag;
        this.movies = movies;
        this.kind = kind;
    }

    @Override
    public Object call() {
        v_2 db = database.database;
        db.c();
        try {
            database.insertAdapter.insert(movies);
            db.o();
            return s6.i_2.a;
        } finally {
            db.j();
        }
    }
}
