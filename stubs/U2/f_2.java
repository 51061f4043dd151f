// Stands in for androidx.room.util.DBUtil under its minified name (room-runtime 2.6.1).
package U2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import F0.z_2;

public final class f_2 {
    private f_2() {}

    public static Cursor r(RoomDatabase database, z_2 query) { return DBUtil.query(database, query.query, false, null); }
}
