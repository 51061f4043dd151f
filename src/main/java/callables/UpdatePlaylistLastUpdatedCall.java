/*
 * Runs one prepared UPDATE through the DAO's shared statement holder. It acquires a compiled
 * statement, binds the new stamp to placeholder 1 and the playlist id to placeholder 2, and
 * executes it inside a database transaction. The statement goes back to the holder in the outer
 * finally, whether the update succeeds or throws.
 */
package callables;

import androidx.room.RoomDatabase;

import app.media.PlaylistDao;
import app.media.SqlStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Kind 14: sets playlist_lastupdated of the playlist with this playlist_id.
 */
public final class UpdatePlaylistLastUpdatedCall implements Callable {
    public final int kind;
    public final PlaylistDao dao;
    public final String lastUpdated;
    public final String playlistId;
    public final boolean flag;

    public UpdatePlaylistLastUpdatedCall(int kind, PlaylistDao dao, String lastUpdated, String playlistId, boolean flag) {
        this.kind = kind;
        this.dao = dao;
        this.lastUpdated = lastUpdated;
        this.playlistId = playlistId;
        this.flag = flag;
    }

    @Override
    public Object call() {
        SqlStatement statement = dao.updateLastUpdatedStatement;
        RoomDatabase db = dao.database;
        SupportSQLiteStatement stmt = statement.acquire();
        // Null values are bound as SQL NULL, because bindString does not accept a null string.
        if (lastUpdated == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, lastUpdated);
        }
        if (playlistId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, playlistId);
        }
        try {
            db.beginTransaction();
            try {
                // setTransactionSuccessful is reached only when the update does not throw;
                // otherwise endTransaction rolls the change back.
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return Unit.INSTANCE;
        } finally {
            statement.release(stmt);
        }
    }
}
