/* Stand-in for play-services-basement's AbstractSafeParcelable under the decompiled name the first commit uses. */
package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
