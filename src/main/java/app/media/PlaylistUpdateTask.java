/*
 * Rewrites the core columns of one playlist_table row, matched by id, using the values captured at
 * construction. call() takes PlaylistDao's shared update statement and binds the five Strings, the
 * onAir flag and the id in placeholder order. It then executes the statement inside a transaction
 * and releases it, returning Unit.INSTANCE once the write completes.
 */
package app.media;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * There are no fields for playlist_lastupdated or isFavorite because kind 13 does not set them, so
 * those columns keep their stored values; kinds 14 and 15 change them.
 */
public final class PlaylistUpdateTask implements Callable {
    public final String playlistId;
    public final String playlistName;
    public final String playlistThumb;
    public final String playlistChannel;
    public final String playlistCreated;
    public final boolean onAir;
    /**
     * id is the WHERE key, not playlistId, and is a String like PlaylistYt.id.
     */
    public final String id;
    public final PlaylistDao dao;

    public PlaylistUpdateTask(PlaylistDao dao, String playlistId, String playlistName,
                              String playlistThumb, String playlistChannel,
                              String playlistCreated, boolean onAir, String id) {
        this.dao = dao;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.playlistThumb = playlistThumb;
        this.playlistChannel = playlistChannel;
        this.playlistCreated = playlistCreated;
        this.onAir = onAir;
        this.id = id;
    }

    @Override
    public Object call() {
        PlaylistDao dao = this.dao;
        SharedSQLiteStatement statement = dao.updatePlaylistStatement;
        RoomDatabase db = dao.database;
        SupportSQLiteStatement stmt = statement.acquire();
        // Positions 1 to 5 follow the column order in kind 13's text. onAir binds at 6 as 1 or 0.
        // id, a String here, goes last at 7 and is bound as null when null.
        String playlistId = this.playlistId;
        if (playlistId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, playlistId);
        }
        String playlistName = this.playlistName;
        if (playlistName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, playlistName);
        }
        String playlistThumb = this.playlistThumb;
        if (playlistThumb == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, playlistThumb);
        }
        String playlistChannel = this.playlistChannel;
        if (playlistChannel == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, playlistChannel);
        }
        String playlistCreated = this.playlistCreated;
        if (playlistCreated == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, playlistCreated);
        }
        stmt.bindLong(6, this.onAir ? 1 : 0);
        String id = this.id;
        if (id == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, id);
        }
        try {
            db.beginTransaction();
            try {
                // The changed-row count is discarded. An id that matches no row leaves the table
                // unchanged, and call() still returns normally.
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return Unit.INSTANCE;
        } finally {
            // release is in the outer finally, so it runs after endTransaction() and also when
            // beginTransaction(), executeUpdateDelete() or setTransactionSuccessful() throws.
            statement.release(stmt);
        }
    }
}
