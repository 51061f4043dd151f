// Stands in for androidx.room.RoomSQLiteQuery under its minified name (room-runtime 2.6.1). The real class
// is final, so this holds one and hands the calls on to it.
package F0;

import androidx.room.RoomSQLiteQuery;

public final class z_2 {
    public final RoomSQLiteQuery query;

    private z_2(RoomSQLiteQuery query) { this.query = query; }

    /** RoomSQLiteQuery.acquire(sql, argumentCount): the arguments come in the other order. */
    public static z_2 w(int argumentCount, String sql) { return new z_2(RoomSQLiteQuery.acquire(sql, argumentCount)); }

    public void h(int index, String value) { query.bindString(index, value); }
    public void bindString(int index, String value) { query.bindString(index, value); }
    public void bindLong(int index, long value) { query.bindLong(index, value); }
    public void A() { query.release(); }
}
