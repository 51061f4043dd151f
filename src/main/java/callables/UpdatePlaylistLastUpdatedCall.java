package callables;

import F0.v_2;

import app.media.PlaylistDao;
import app.media.SqlStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Kind 14: sets playlist_lastupdated of the playlist with this playlist_id. Also written as
 * app.tasks.PlaylistUpdateLambda.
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
        v_2 db = dao.database;
        SupportSQLiteStatement stmt = statement.acquire();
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
