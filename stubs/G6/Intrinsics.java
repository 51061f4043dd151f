// Stands in for kotlin.jvm.internal.Intrinsics under the minifier's second name G6.Intrinsics: the
// same short members as G6.i_2, which hands each on to the Kotlin runtime's public one.
package G6;

public final class Intrinsics extends i_2 {
    private Intrinsics() {
    }
}
