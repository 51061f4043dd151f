// Stands in for kotlinx.coroutines.Dispatchers under its minified name: b = Dispatchers.IO.
package Q6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class M_2 {
    private M_2() {}

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
