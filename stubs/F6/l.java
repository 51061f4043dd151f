// Stands in for kotlin.jvm.functions.Function1 under the minifier's name F6.l.
package F6;

public interface l extends kotlin.jvm.functions.Function1<Object, Object> {
}
