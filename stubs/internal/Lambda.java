/* Stand-in for Kotlin's kotlin.jvm.internal.Lambda under the short name the app's code uses. */
package internal;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
