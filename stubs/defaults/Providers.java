// Stands in for the unidentified library constant that DispatchFunction's no-argument form
// (kind 1, `{ provider() }`) captures; no app code creates that form. DEFAULT_PROVIDER gives
// no value, like a generator at its end.
package defaults;

import kotlin.jvm.functions.Function0;

public final class Providers {
    public static final Function0<Object> DEFAULT_PROVIDER = () -> null;

    private Providers() {
    }
}
