// Stands in for androidx.sqlite.db.SupportSQLiteStatement under its minified name (sqlite 2.4.0): holds
// the real statement and hands the short-named calls on to it.
package K0;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class j_2 {
    public final SupportSQLiteStatement statement;

    public j_2(SupportSQLiteStatement statement) { this.statement = statement; }

    public void F(int index) { statement.bindNull(index); }
    public void h(int index, String value) { statement.bindString(index, value); }
    public void v(int index, long value) { statement.bindLong(index, value); }
    public int e() { return statement.executeUpdateDelete(); }
}
