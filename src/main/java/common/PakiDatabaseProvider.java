/*
 * Creates the Room database on the first call and returns that same instance afterwards. A read
 * without the lock serves the usual case, and a second check under PakiDatabase.lock makes sure
 * that two threads racing on first use build only one database. getInstance simply forwards to
 * getDatabase.
 */
package common;

import android.content.Context;

import androidx.room.Room;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

/**
 * Opens the one PakiDatabase of the process.
 */
public final class PakiDatabaseProvider {
    private PakiDatabaseProvider() {}

    public static PakiDatabase getDatabase(Context context) {
        PakiDatabase database = PakiDatabase.instance;
        if (database != null) {
            return database;
        }
        synchronized (PakiDatabase.lock) {
            if (PakiDatabase.instance == null) {
                // The application context is used so the database does not hold on to the activity
                // or service that first asked for it.
                PakiDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), PakiDatabase.class, "paki_database").build();
            }
            return PakiDatabase.instance;
        }
    }

    public static PakiDatabase getInstance(Context context) {
        return getDatabase(context);
    }
}
