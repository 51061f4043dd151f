// Stands in for kotlin.jvm.internal.Lambda under the minifier's name app.runtime.LambdaBase
// (constructor: arity).
package app.runtime;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
