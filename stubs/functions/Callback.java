/* Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the short name the app's code uses. */
package functions;

import kotlin.jvm.functions.Function0;

public interface Callback<R> extends Function0<R> {
}
