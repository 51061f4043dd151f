// Stands in for kotlin.jvm.internal.Intrinsics under the minifier's name runtime.Intrinsics: each
// member hands on to the Kotlin runtime's public one of the same name.
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
}
