// Stands in for kotlin.text.StringsKt under the second name O6.StringChecks the files give it:
// matches = contains (case-sensitive).
package O6;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    /** text.contains(other) */
    public static boolean matches(String text, String other) {
        return StringsKt.contains(text, other, false);
    }
}
