/*
 * Abstract Room database exposing one MovieDatabase accessor, with a static volatile instance
 * field and a static lock object.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db;

import androidx.room.RoomDatabase;

import app.media.MovieDatabase;

public abstract class MSTVDatabase extends RoomDatabase {
    public abstract MovieDatabase movieDao();
    public static volatile MSTVDatabase instance;
    public static final Object lock = new Object();

}
