// Stands in for kotlin.text.StringsKt under the minifier's name O6.m_2: E = contains (case-sensitive),
// K = isBlank.
package O6;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    /** text.contains(other) */
    public static boolean E(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** text.isBlank() */
    public static boolean K(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
