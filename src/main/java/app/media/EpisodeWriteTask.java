/*
 * Performs one write of a single episode inside its own transaction. The kind picks insert, delete
 * or update against the store's adapters.
 */
package app.media;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Same dispatch as PlaylistWriteTask: 0 inserts (ignoring an episode already stored), 1 calls
 * deleteAdapter, and any other kind calls deleteByIdAdapter, the update adapter.
 */
public final class EpisodeWriteTask implements Callable {
    public final EpisodeStore store;
    public final Episode episode;
    public final int kind;

    public EpisodeWriteTask(EpisodeStore store, Episode episode, int kind) {
        this.kind = kind;
        this.store = store;
        this.episode = episode;
    }

    @Override
    public Object call() {
        RoomDatabase db = store.database;
        db.beginTransaction();
        try {
            // Any kind other than 0 or 1 falls through to the update.
            switch (kind) {
                case 0:
                    store.insertAdapter.insert(episode);
                    break;
                case 1:
                    store.deleteAdapter.handle(episode);
                    break;
                default:
                    store.deleteByIdAdapter.handle(episode);
                    break;
            }
            // Reached only when the adapter call did not throw. Without this mark, endTransaction
            // rolls the write back.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
