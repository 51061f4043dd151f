// Stands in for kotlin.jvm.internal.Intrinsics under its minified name: the static checks, handed on.
package G6;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    private i_2() {}

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void e(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
}
