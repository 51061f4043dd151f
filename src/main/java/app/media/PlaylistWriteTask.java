/*
 * Applies one write of a PlaylistYt through PlaylistDao's adapters, choosing insert, delete or
 * deleteById by kind. Each write runs in its own transaction, which is marked successful only when
 * the adapter returns without throwing.
 */
package app.media;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class PlaylistWriteTask implements Callable {
    public final PlaylistDao dao;
    public final PlaylistYt playlist;
    public final int kind;

    public PlaylistWriteTask(PlaylistDao dao, PlaylistYt playlist, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.playlist = playlist;
    }

    @Override
    public Object call() {
        // kind 0 inserts and 1 deletes; any other value, for example 2 or -1, falls through to
        // deleteById.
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
        PlaylistDao dao = this.dao;
        RoomDatabase db = dao.database;
        // beginTransaction() precedes the try, so endTransaction() runs only once it has returned.
        db.beginTransaction();
        try {
            dao.insertAdapter.insert(playlist);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }

    private Object delete(PlaylistYt playlist) {
        PlaylistDao dao = this.dao;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.deleteAdapter.handle(playlist);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }

    private Object deleteById(PlaylistYt playlist) {
        PlaylistDao dao = this.dao;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            // Same transaction shape as insert and delete; only the adapter differs.
            dao.deleteByIdAdapter.handle(playlist);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
