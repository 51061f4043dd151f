// Stands in for androidx.room.CoroutinesRoom.execute under its minified name (room-ktx 2.6.1):
// b(db, callable) runs the callable in a transaction on Room's transaction dispatcher.
package F0

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object g_2 {
    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)
}
