package repositories;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

/**
 * The playlist store as PlaylistViewModel reaches it. Also written as repository., V5. and
 * app.repository.PlaylistRepository.
 */
public final class PlaylistRepository {
    public final PakiDatabase database;

    public PlaylistRepository(PakiDatabase database) {
        this.database = database;
    }
}
