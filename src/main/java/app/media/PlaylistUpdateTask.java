package app.media;

import F0.D_2;
import F0.v_2;

import java.util.concurrent.Callable;

/**
 * Kind 13's SET list has no playlist_lastupdated or isFavorite. Those are written by kinds 14 and
 * 15, so this task leaves them unchanged.
 */
public final class PlaylistUpdateTask implements Callable {
    public final String playlistId;
    public final String playlistName;
    public final String playlistThumb;
    public final String playlistChannel;
    public final String playlistCreated;
    public final boolean onAir;
    public final String id;
    public final PlaylistDao database;

    public PlaylistUpdateTask(PlaylistDao database, String playlistId, String playlistName,
                              String playlistThumb, String playlistChannel,
                              String playlistCreated, boolean onAir, String id) {
        this.database = database;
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
        PlaylistDao dao = this.database;
        // Both casts throw ClassCastException if the PlaylistDao fields hold other types, before
        // any statement is taken.
        D_2 statement = (SqlStatement) dao.updatePlaylistStatement;
        v_2 db = (v_2) dao.database;
        K0.j_2 stmt = statement.a();
        // Positions 1 to 5 follow the column order in kind 13's text. onAir binds at 6 as 1 or 0.
        // id, a String here, goes last at 7 and takes F when null.
        String playlistId = this.playlistId;
        if (playlistId == null) {
            stmt.F(1);
        } else {
            stmt.h(1, playlistId);
        }
        String playlistName = this.playlistName;
        if (playlistName == null) {
            stmt.F(2);
        } else {
            stmt.h(2, playlistName);
        }
        String playlistThumb = this.playlistThumb;
        if (playlistThumb == null) {
            stmt.F(3);
        } else {
            stmt.h(3, playlistThumb);
        }
        String playlistChannel = this.playlistChannel;
        if (playlistChannel == null) {
            stmt.F(4);
        } else {
            stmt.h(4, playlistChannel);
        }
        String playlistCreated = this.playlistCreated;
        if (playlistCreated == null) {
            stmt.F(5);
        } else {
            stmt.h(5, playlistCreated);
        }
        stmt.v(6, this.onAir ? 1 : 0);
        String id = this.id;
        if (id == null) {
            stmt.F(7);
        } else {
            stmt.h(7, id);
        }
        try {
            db.c();
            try {
                stmt.e();
                db.o();
            } finally {
                db.j();
            }
            return s6.i_2.a;
        } finally {
            // f is in the outer finally, so it runs after j() and also when c(), e() or o()
            // throws.
            statement.f(stmt);
        }
    }
}
