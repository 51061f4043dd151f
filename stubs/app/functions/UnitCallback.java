// Stands in for kotlin.jvm.functions.Function1 under the minifier's name app.functions.UnitCallback
// (one-argument lambdas); it is the same type as F6.l.
package app.functions;

public interface UnitCallback extends F6.l {
}
