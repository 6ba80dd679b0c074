/*
 * Closed set of states for a native ad slot: Empty when no ad is held, and Loaded when a NativeAd
 * is wrapped. Empty is one shared instance and is compared by identity, while Loaded is compared
 * by the ad it wraps.
 */
package app.location;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdState {

    public static final class Empty extends NativeAdState {
        /**
         * Use EMPTY rather than new Empty() so that identity comparisons between states stay
         * valid.
         */
        public static final Empty EMPTY = new Empty();
    }

    public static final class Loaded extends NativeAdState {
        public final NativeAd nativeAd;

        public Loaded(NativeAd nativeAd) {
            super();
            // A Loaded state never holds a null ad; passing null fails here.
            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
            this.nativeAd = nativeAd;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loaded)) {
                return false;
            }
            Loaded loaded = (Loaded) obj;
            // Two Loaded states are equal only when their ads are equal under NativeAd.equals.
            return Intrinsics.areEqual(this.nativeAd, loaded.nativeAd);
        }

        @Override
        public final int hashCode() {
            return this.nativeAd.hashCode();
        }

        @Override
        public final String toString() {
            return "Loaded(nativeAd=" + this.nativeAd + ")";
        }
    }
}
