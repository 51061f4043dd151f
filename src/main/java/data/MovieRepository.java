/*
 * Holds the MSTVDatabase given to it in a public field and adds no queries of its own.
 */
package data;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.MSTVDatabase;

/**
 * The movie store as MovieViewModel reaches it.
 */
public final class MovieRepository {
    public final MSTVDatabase database;

    public MovieRepository(MSTVDatabase database) {
        this.database = database;
    }
}
