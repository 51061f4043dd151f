// Stands in for kotlin.jvm.functions.Function1 under the name functions.UnitCallback (the
// edge-to-edge dark-mode detector's type).
package functions;

public interface UnitCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
