// Stands in for kotlin.collections.CollectionsKt under the minifier's name t6.i_2:
// N = take(n), I = reverse() of a mutable list.
package t6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    /** iterable.take(n) */
    public static List N(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    /** list.reverse() */
    public static void I(List list) {
        CollectionsKt.reverse(list);
    }
}
