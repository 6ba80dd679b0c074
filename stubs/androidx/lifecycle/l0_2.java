/*
 * Stand-in for a Play services helper that ParcelableState calls under this short name (no
 * served class has it): maps a kind code to its constant, counted from 1. A known code (0 or
 * more) is its place plus one; an unknown, negative code is the first constant.
 */
package androidx.lifecycle;

public final class l0_2 {
    private l0_2() {
    }

    public static int m(int code) {
        return code >= 0 ? code + 1 : 1;
    }
}
