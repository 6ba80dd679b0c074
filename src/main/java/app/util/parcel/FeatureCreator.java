/*
 * Rebuilds a Feature from a safe parcel by walking its fields up to the end that the object header
 * records.
 */
package app.util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a Feature as Feature.writeToParcel writes it: name 1, legacyVersion 2, version 3. */
public final class FeatureCreator implements Parcelable.Creator<Feature>
{
    @Override
    public Feature createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int legacyVersion = 0;
        // -1 marks an unset version, as Feature.getVersion reads it.
        long version = -1L;

        // Fields may come in any order; if an id appears twice, the later value wins.
        while (parcel.dataPosition() < end)
        {
            int header = SafeParcelReader.readHeader(parcel);

            // Field ids must match what the writer uses, or values land in the wrong variables.
            switch (SafeParcelReader.getFieldId(header))
            {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;

                case 2:
                    legacyVersion = SafeParcelReader.readInt(parcel, header);
                    break;

                case 3:
                    version = SafeParcelReader.readLong(parcel, header);
                    break;

                // Unknown ids are skipped by their recorded size, so a parcel with extra fields
                // still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);

        // The constructor takes legacyVersion, then version, then name, which is not the field id
        // order; a field that never appeared keeps its default.
        return new Feature(legacyVersion, version, name);
    }

    @Override
    public Feature[] newArray(int size)
    {
        return new Feature[size];
    }
}
