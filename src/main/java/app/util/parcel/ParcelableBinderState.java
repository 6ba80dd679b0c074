/*
 * Packs a key id, a binder and two flags into a safe parcel, and CREATOR reads them back.
 * writeToParcel brackets the fields with an object header so that a reader can find where the
 * object ends.
 */
package app.util.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableBinderState extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ParcelableBinderState> CREATOR = new ParcelableBinderStateCreator();

    public final String keyId;
    public final IBinder binder;
    public final boolean root;
    public final boolean approve;

    public ParcelableBinderState(String keyId, IBinder binder, boolean root, boolean approve)
    {
        this.keyId = keyId;
        this.binder = binder;
        this.root = root;
        this.approve = approve;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // beginObjectHeader reserves room for the size and returns the position that
        // finishObjectHeader later fills in.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 4 match the cases in ParcelableBinderStateCreator.
        SafeParcelWriter.writeString(parcel, 1, keyId, false);
        // Passing false means a null binder writes no field 2, so the reader keeps its default for
        // it.
        SafeParcelWriter.writeIBinder(parcel, 2, binder, false);
        SafeParcelWriter.writeBoolean(parcel, 3, root);
        SafeParcelWriter.writeBoolean(parcel, 4, approve);
        // Writes the total length into the reserved header, which lets readers skip fields they
        // don't know.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
