// Stands in for kotlinx.coroutines.Dispatchers under the minifier's name Q6.M_2:
// a = Default, b = IO.
package Q6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class M_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private M_2() {
    }
}
