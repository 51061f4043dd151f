// Stands in for kotlin.jvm.functions.Function2 under the minifier's name F6.p_2 (the type of every
// coroutine body the files launch).
package F6;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
