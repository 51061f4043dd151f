// Stands in for Firestore's Assert.hardAssert as used by AdViewTypeSource: a false condition
// throws with the message formatted from its arguments.
package app.checks;

public final class Checks {
    private Checks() {
    }

    /**
     * A false condition throws IllegalArgumentException here, unlike Firestore's hardAssert, which
     * throws AssertionError.
     */
    public static void checkArgument(boolean condition, String message, Object... args) { if (!condition) throw new IllegalArgumentException(String.format(message, args)); }
}
