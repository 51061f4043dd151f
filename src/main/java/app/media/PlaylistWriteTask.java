package app.media;

import F0.v_2;

import java.util.concurrent.Callable;

/**
 * Same dispatch as MovieWriteTask: 0 inserts, 1 calls deleteAdapter, and any other kind calls
 * deleteByIdAdapter.
 */
public final class PlaylistWriteTask implements Callable {
    public final PlaylistDao database;
    public final PlaylistYt playlist;
    public final int kind;

    public PlaylistWriteTask(PlaylistDao database, PlaylistYt playlist, int kind) {
        this.kind = kind;
        this.database = database;
        this.playlist = playlist;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return insert(playlist);
            case 1:
                return delete(playlist);
            default:
                return deleteById(playlist);
        }
    }

    private Object insert(PlaylistYt playlist) {
        PlaylistDao database = this.database;
        v_2 database2 = (v_2) database.database;
        // c() precedes the try, so j() runs only once c() has returned. The adapter casts sit
        // inside the try, so a ClassCastException still reaches j() and skips o().
        database2.c();
        try {
            ((InsertAdapter) database.insertAdapter).i(playlist);
            database2.o();
            return s6.i_2.a;
        } finally {
            database2.j();
        }
    }

    private Object delete(PlaylistYt playlist) {
        PlaylistDao database = this.database;
        v_2 database2 = (v_2) database.database;
        database2.c();
        try {
            ((EntityDeleteAdapter) database.deleteAdapter).h(playlist);
            database2.o();
            return s6.i_2.a;
        } finally {
            database2.j();
        }
    }

    private Object deleteById(PlaylistYt playlist) {
        PlaylistDao database = this.database;
        v_2 db = (v_2) database.database;
        db.c();
        try {
            ((EntityDeleteAdapter) database.deleteByIdAdapter).h(playlist);
            db.o();
            return s6.i_2.a;
        } finally {
            db.j();
        }
    }
}
