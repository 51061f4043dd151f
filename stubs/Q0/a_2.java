// Stands in for androidx.room.util.CursorUtil under its minified name (room-runtime 2.6.1).
package Q0;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
    private a_2() {}

    public static int u(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
