/*
 * A one-method test interface whose parameter is typed Object rather than T.
 */
package app.util.function;

public interface Predicate<T> {
    boolean test(Object value);
}
