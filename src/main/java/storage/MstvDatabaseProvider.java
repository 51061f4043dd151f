/*
 * Lazily builds the Room database on first use, with double-checked locking around MSTVDatabase's
 * static instance and lock fields.
 */
package storage;

import android.content.Context;

import androidx.room.Room;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.MSTVDatabase;

/**
 * Opens the one MSTVDatabase of the process.
 */
public final class MstvDatabaseProvider {
    private MstvDatabaseProvider() {}

    public static MSTVDatabase getInstance(Context context) {
        MSTVDatabase database = MSTVDatabase.instance;
        // Fast path: once the instance exists, callers return without taking the lock.
        if (database != null) {
            return database;
        }
        synchronized (MSTVDatabase.lock) {
            // Checked again under the lock, because two threads can both pass the first test; only
            // the first of them builds.
            if (MSTVDatabase.instance == null) {
                // The application context is used, so the database does not hold on to the
                // activity or service that asked first.
                MSTVDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), MSTVDatabase.class, "mstv_database").build();
            }
            return MSTVDatabase.instance;
        }
    }
}
