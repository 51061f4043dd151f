// Stands in for kotlin.collections.CollectionsKt under the minifier's name t6.n_2: E = sortWith.
package t6;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** list.sortWith(comparator) */
    public static void E(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
