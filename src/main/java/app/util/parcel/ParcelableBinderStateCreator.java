package app.util.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ParcelableBinderStateCreator implements Parcelable.Creator
{
    public ParcelableBinderStateCreator()
    {
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        int commentLength = ParcelReader.readHeader(parcel);
        boolean root = false;
        String keyId = null;
        IBinder value = null;
        boolean approve = false;

        while (parcel.dataPosition() < commentLength)
        {
            int i = parcel.readInt();

            switch ((char) i) {
                case '\u0001':
                    keyId = ParcelReader.readString(parcel, i);
                    break;

                case '\u0002':
                    value = ParcelReader.readBinder(parcel, i);
                    break;

                case '\u0003':
                    root = ParcelReader.readBoolean(parcel, i);
                    break;

                case '\u0004':
                    approve = ParcelReader.readBoolean(parcel, i);
                    break;

                default:

                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, commentLength);
        return new ParcelableBinderState(keyId, value, root, approve);
    }

    @Override
    public Object[] newArray(int size)
    {
        return new ParcelableBinderState[size];
    }
}
