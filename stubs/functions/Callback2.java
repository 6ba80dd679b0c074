/* Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the short name the app's code uses. */
package functions;

import kotlin.jvm.functions.Function1;

public interface Callback2<P, R> extends Function1<P, R> {
}
