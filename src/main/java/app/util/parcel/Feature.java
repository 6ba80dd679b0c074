/*
 * Describes a named feature with a version. It is compared, hashed and printed by its name plus
 * its effective version, and written to a Parcel as three numbered fields through
 * SafeParcelableBase. Everything except parcel field 2 uses the effective version from getVersion,
 * which chooses between the two stored version fields.
 */
package app.util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.ObjectsHelper;
import safeparcel.SafeParcelableBase;

import java.util.Arrays;

public final class Feature extends SafeParcelableBase
{
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();

    public final String name;

    @Deprecated
    public final int legacyVersion;

    public final long version;

    public Feature(int legacyVersion, long version, String name)
    {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    /**
     * Fixes version at 1 and the legacy field at -1, so getVersion returns 1.
     */
    public Feature(String featureName)
    {
        name = featureName;
        version = 1L;
        legacyVersion = -1;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof Feature)
        {
            Feature feature = (Feature) o;
            String featureName = this.name;

            // Names match when both are null or when they are equal. Versions are compared through
            // getVersion, so new Feature(1, -1L, "x") equals new Feature("x"), because both report
            // version 1.
            return ((featureName != null && featureName.equals(feature.name) || featureName == null && feature.name == null) && getVersion() == feature.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two values that equals compares, so equal features get equal hash codes.
        return Arrays.hashCode(new Object[] { name, Long.valueOf(getVersion()) });
    }

    @Override
    public String toString()
    {
        ObjectsHelper.ToStringBuilder helper = new ObjectsHelper.ToStringBuilder(this);

        helper.add(name, "name");
        helper.add(getVersion(), "version");
        return helper.toString();
    }

    // falls back to the legacy version when no version is set
    public final long getVersion()
    {
        long ver = this.version;

        // -1 marks an unset version; for example, version -1 with legacy 7 yields 7.
        if(ver == -1L)
        {
            return this.legacyVersion;
        }
        else
        {
            return ver;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        int r = androidx.activity.p.r(parcel, 20293);
        String str = name;

        androidx.activity.p.m(parcel, 1, str);
        androidx.activity.p.j(parcel, 2, legacyVersion);
        // Field 3 carries getVersion rather than the raw field, so an unset version of -1 is
        // written as the legacy value.
        long ver = getVersion();
        androidx.activity.p.k(parcel, 3, ver);
        androidx.activity.p.w(parcel, r);
    }
}
