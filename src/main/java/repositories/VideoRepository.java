/*
 * Wraps the PakiDatabase the caller hands in and exposes it as a final field; the class opens
 * nothing itself.
 */
package repositories;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

/**
 * The episode store as VideoViewModel reaches it.
 */
public final class VideoRepository {
    public final PakiDatabase database;

    public VideoRepository(PakiDatabase database) {
        this.database = database;
    }
}
