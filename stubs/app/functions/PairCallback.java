// Stands in for kotlin.jvm.functions.Function2 under the minifier's name app.functions.PairCallback
// (two-argument lambdas such as coroutine bodies).
package app.functions;

public interface PairCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
