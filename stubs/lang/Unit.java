/* Stand-in for kotlin.Unit under the short name the app's code uses: its one instance. */
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
