/*
 * Binds three texts to the episode store's prepared update, runs it once in a transaction and
 * returns Unit. kind is stored but not read.
 */
package tasks;

import androidx.room.RoomDatabase;

import app.media.EpisodeStore;
import app.media.SqlStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Kind 16: sets video_duration and resume_duration of the episode with this id.
 */
public final class UpdateVideoDurationCall implements Callable {
    public final EpisodeStore store;
    public final String duration;
    public final String resumeDuration;
    public final String videoId;
    public final int kind;

    public UpdateVideoDurationCall(EpisodeStore store, String duration, String resumeDuration, String videoId, int kind) {
        this.store = store;
        this.duration = duration;
        this.resumeDuration = resumeDuration;
        this.videoId = videoId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        SqlStatement statement = store.updateDurationStatement;
        RoomDatabase db = store.database;
        SupportSQLiteStatement stmt = statement.acquire();
        // The indexes must match the placeholders of the store's statement. Example: ("1520.0",
        // "312.5", "v1") gives row v1 a video_duration of 1520.0 and a resume_duration of 312.5.
        bind(stmt, 1, duration);
        bind(stmt, 2, resumeDuration);
        bind(stmt, 3, videoId);
        try {
            db.beginTransaction();
            try {
                // The affected row count is ignored, so an unknown id changes nothing and the
                // transaction still commits.
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return Unit.INSTANCE;
        } finally {
            // The statement goes back to the store even when the update throws.
            statement.release(stmt);
        }
    }

    private static void bind(SupportSQLiteStatement stmt, int index, String value) {
        // null is bound as SQL NULL, because bindString does not accept null.
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
