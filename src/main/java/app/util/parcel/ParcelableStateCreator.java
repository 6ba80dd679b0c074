package app.util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ParcelableStateCreator implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel parcel)
    {
        int commentLength = ParcelReader.readHeader(parcel);
        boolean flag = false;
        String label = null;
        int level = 0;
        int kind = 0;

        while (parcel.dataPosition() < commentLength)
        {
            int i = parcel.readInt();

            switch ((char) i)
            {
                case '\u0001':
                    flag = ParcelReader.readBoolean(parcel, i);
                    break;

                case '\u0002':
                    label = ParcelReader.readString(parcel, i);
                    break;

                case '\u0003':
                    level = ParcelReader.readInt(parcel, i);
                    break;

                case '\u0004':
                    kind = ParcelReader.readInt(parcel, i);
                    break;

                default:
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, commentLength);

        return new ParcelableState(flag, label, level, kind);
    }

    @Override
    public Object[] newArray(int size)
    {
        return new ParcelableState[size];
    }
}
