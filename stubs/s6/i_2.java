// Stands in for kotlin.Unit's instance under the minifier's name s6.i_2: a = Unit.INSTANCE.
package s6;

import kotlin.Unit;

public final class i_2 {
    public static final Unit a = Unit.INSTANCE;

    private i_2() {
    }
}
