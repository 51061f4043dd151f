package app.media;

import F0.v_2;

import java.util.concurrent.Callable;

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
        v_2 database2 = database.database;
        // c() sits before the try, so j() runs only once c() has returned. o() is reached only
        // when the adapter call returns without throwing, and j() runs either way.
        database2.c();
        try {
            database.insertAdapter.i(movie);
            database2.o();
            // s6.i_2.a is a static field, the same value whichever row was written.
            return s6.i_2.a;
        } finally {
            database2.j();
        }
    }

    private Object delete(Movie movie) {
        MovieDatabase database = this.database;
        v_2 database2 = database.database;
        database2.c();
        try {
            database.deleteAdapter.h(movie);
            database2.o();
            return s6.i_2.a;
        } finally {
            database2.j();
        }
    }

    private Object deleteById(Movie movie) {
        MovieDatabase database = this.database;
        v_2 database2 = database.database;
        database2.c();
        try {
            database.deleteByIdAdapter.h(movie);
            database2.o();
            return s6.i_2.a;
        } finally {
            database2.j();
        }
    }
}
