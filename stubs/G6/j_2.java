// Stands in for kotlin.jvm.internal.Lambda under the minifier's name G6.j_2 (constructor: arity).
package G6;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
