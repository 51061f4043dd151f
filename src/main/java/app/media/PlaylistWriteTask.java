package app.media;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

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
        RoomDatabase database2 = database.database;
        // beginTransaction() precedes the try, so endTransaction() runs only once it has returned.
        database2.beginTransaction();
        try {
            database.insertAdapter.insert(playlist);
            database2.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database2.endTransaction();
        }
    }

    private Object delete(PlaylistYt playlist) {
        PlaylistDao database = this.database;
        RoomDatabase database2 = database.database;
        database2.beginTransaction();
        try {
            database.deleteAdapter.handle(playlist);
            database2.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database2.endTransaction();
        }
    }

    private Object deleteById(PlaylistYt playlist) {
        PlaylistDao database = this.database;
        RoomDatabase db = database.database;
        db.beginTransaction();
        try {
            database.deleteByIdAdapter.handle(playlist);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
