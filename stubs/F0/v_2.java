// Stands in for androidx.room.RoomDatabase under its minified name (room-runtime 2.6.1): the real class
// with the short member names the app calls. The databases extend it, so Room builds them as usual.
package F0;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public abstract class v_2 extends RoomDatabase {
    /** getInvalidationTracker(); the _Impl classes create it as a q_2. */
    public final q_2 e = (q_2) getInvalidationTracker();

    public void b() { assertNotMainThread(); }
    public void c() { beginTransaction(); }
    public void o() { setTransactionSuccessful(); }
    public void j() { endTransaction(); }

    /** What the generated open-helper delegate does in onOpen (its protected members, reached from app.media.DatabaseCallback). */
    public final void onOpenDelegate(SupportSQLiteDatabase db) { mDatabase = db; internalInitInvalidationTracker(db); }
    /** The generated delegate's mCallbacks. */
    public final List<? extends RoomDatabase.Callback> callbacks() { return mCallbacks; }
}
