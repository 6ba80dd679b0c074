/*
 * Defines a parcel format in which values are written and read by numbered field. Each value type
 * has a paired read and write method, and field selection has a pair as well: writeField on the
 * writing side and seekToField, which returns a boolean, on the reading side.
 */
package app.parcel;

import android.os.Parcelable;

import collection.CacheMap;

import java.lang.reflect.Method;

/**
 * A parcel read and written as numbered fields. The three caches (read and write methods, and
 * classes, by name) are shared with every copy.
 */
public abstract class VersionedParcel {

    public final CacheMap<String, Method> readCache;
    public final CacheMap<String, Method> writeCache;
    public final CacheMap<String, Class> classCache;

    /**
     * The three maps are stored as given, not copied, so every parcel built with the same maps
     * fills and reads the same caches.
     */
    public VersionedParcel(CacheMap<String, Method> readCache, CacheMap<String, Method> writeCache,
                           CacheMap<String, Class> classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    public abstract VersionedParcel copy();

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract boolean seekToField(int field);

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void writeField(int fieldId);

    public abstract void writeBoolean(boolean val);

    public abstract void writeByteArray(byte[] b);

    public abstract void writeCharSequence(CharSequence val);

    public abstract void writeInt(int val);

    public abstract void writeParcelable(Parcelable p);

    public abstract void writeString(String val);
}
