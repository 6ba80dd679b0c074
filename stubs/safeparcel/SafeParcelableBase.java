/* Stand-in for play-services-basement's AbstractSafeParcelable under the short name the app's code uses. */
package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
