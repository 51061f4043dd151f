// Stands in for androidx.room.InvalidationTracker under its minified name (room-runtime 2.6.1): the real
// class, plus b(tables, callable) = createLiveData(tables, false, callable).
package F0;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class q_2 extends InvalidationTracker {
    public q_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) { super(database, shadowTablesMap, viewTables, tableNames); }

    public LiveData b(String[] tableNames, Callable computeFunction) { return createLiveData(tableNames, false, computeFunction); }
}
