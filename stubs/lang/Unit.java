/* Stand-in for kotlin.Unit under the decompiled name the first commit uses: its one instance. */
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
