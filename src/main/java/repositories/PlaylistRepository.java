/*
 * Wraps the PakiDatabase the caller hands in and exposes it as a final field; the class opens
 * nothing itself.
 */
package repositories;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

/**
 * The playlist store as PlaylistViewModel reaches it.
 */
public final class PlaylistRepository {
    public final PakiDatabase database;

    public PlaylistRepository(PakiDatabase database) {
        this.database = database;
    }
}
