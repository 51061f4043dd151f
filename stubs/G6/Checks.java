// Stands in for kotlin.jvm.internal.Intrinsics under the second name G6.Checks the files give it.
package G6;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
