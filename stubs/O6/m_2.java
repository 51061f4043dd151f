// Stands in for kotlin.text.StringsKt (kotlin-stdlib) under the name R8 gave it: hands each call on
// to the real class. K = isBlank, E = contains (case-sensitive).
package O6;

import kotlin.text.StringsKt;

public final class m_2 {

    private m_2() {
    }

    public static boolean K(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean E(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
