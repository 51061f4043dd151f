package repositories;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

/**
 * The episode store as VideoViewModel reaches it. Also written as repository., V5. and
 * app.repository.VideoRepository.
 */
public final class VideoRepository {
    public final PakiDatabase database;

    public VideoRepository(PakiDatabase database) {
        this.database = database;
    }
}
