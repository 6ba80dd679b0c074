/*
 * Stand-in for play-services-basement's Objects.ToStringHelper under the short name the app's
 * code uses; its add takes the value first and the name second.
 */
package common;

import com.google.android.gms.common.internal.Objects;

public final class ObjectsHelper {
    private ObjectsHelper() {
    }

    public static final class ToStringBuilder {
        private final Objects.ToStringHelper helper;

        public ToStringBuilder(Object instance) {
            helper = Objects.toStringHelper(instance);
        }

        public ToStringBuilder add(Object value, String name) {
            helper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return helper.toString();
        }
    }
}
