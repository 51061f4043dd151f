// Stands in for kotlinx.coroutines' MainDispatcherLoader under the name
// maindispatch.MainDispatcherHolder: MAIN = Dispatchers.Main.
package maindispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
