/* Stand-in for a string helper of the Mobile Ads SDK's internals (not served here): appends two strings. */
package com.google.android.gms.internal.ads;

public final class b1_2 {
    private b1_2() {
    }

    public static String d(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
