// Stands in for kotlin.Unit under its minified name: a holds Unit.INSTANCE.
package s6;

import kotlin.Unit;

public final class i_2 {
    private i_2() {}

    public static final Unit a = Unit.INSTANCE;
}
