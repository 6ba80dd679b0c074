/*
 * Holds a flag, a label and two integers, level and kind, and writes them to a Parcel as fields 1
 * to 4. ParcelableStateCreator reads those same four field numbers back and passes them to the
 * constructor in the same order.
 */
package app.util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.l0_2;

import safeparcel.SafeParcelableBase;

public final class ParcelableState extends SafeParcelableBase
{
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator();

    public final boolean flag;
    public final String label;
    public final int kind;
    public final int level;


    public ParcelableState(boolean flag, String label, int level, int kind)
    {
        this.flag = flag;
        this.label = label;
        // The stored level and kind are not the raw arguments: each is converted by a helper call
        // and then reduced by one. A value read back from a parcel goes through this conversion
        // again.
        this.level = (androidx.activity.o_2.m(level) - 1);
        this.kind = (l0_2.m(kind) - 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        int parcelInt = androidx.activity.p.r(parcel, 20293);
        androidx.activity.p.c(parcel, 1, flag);
        androidx.activity.p.m(parcel, 2, label);
        androidx.activity.p.j(parcel, 3, level);
        androidx.activity.p.j(parcel, 4, kind);
        androidx.activity.p.w(parcel, parcelInt);
    }
}
