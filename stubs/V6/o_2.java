// Stands in for kotlinx.coroutines' MainDispatcherLoader under the minifier's name V6.o_2:
// a = the main dispatcher (Dispatchers.Main).
package V6;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
