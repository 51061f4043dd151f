// Stands in for androidx.room.SharedSQLiteStatement under its minified name (room-runtime 2.6.1): the
// real class; e() is its createQuery(), a()/f() its acquire()/release() through K0.j_2.
package F0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class D_2 extends SharedSQLiteStatement {
    public D_2(RoomDatabase database) { super(database); }

    public abstract String e();

    @Override
    protected String createQuery() { return e(); }

    public K0.j_2 a() { return new K0.j_2(acquire()); }
    public void f(K0.j_2 statement) { release(statement.statement); }
}
