/*
 * Abstract Room database exposing an EpisodeStore through videoDao and a PlaylistDao through
 * playlistDao, with a static volatile instance field and a static lock object.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db;

import androidx.room.RoomDatabase;

import app.media.EpisodeStore;
import app.media.PlaylistDao;

public abstract class PakiDatabase extends RoomDatabase {
    public abstract EpisodeStore videoDao();

    public abstract PlaylistDao playlistDao();

    /** videoDao(), under the name VideoViewModel calls. */
    public final EpisodeStore episodeStore() {
        return videoDao();
    }

    public static volatile PakiDatabase instance;

    public static final Object lock = new Object();
}
