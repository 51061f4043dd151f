// Stands in for kotlin.jvm.internal.Intrinsics under the name app.runtime.Intrinsics: each member
// hands on to the Kotlin runtime's public one.
package app.runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** checkNotNullParameter */
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
