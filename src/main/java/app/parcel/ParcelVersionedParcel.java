/*
 * Stores numbered fields in an Android Parcel and finds them again by number. Writing a field lays
 * down an 8-byte header made of a size placeholder and the field id, then the payload. Starting
 * the next field, or calling closeField, goes back and writes the real size. Reading walks these
 * headers with seekToField, jumping by each stored size, and the typed read methods then consume
 * the payload at the parcel's current position. Copies share the method and class lookup caches
 * passed to the base type.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import collection.CacheMap;

import com.google.android.gms.internal.ads.b1_2;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {

    public final Parcel parcel;
    public final int parcelStart;
    public final int parcelEnd;
    public final String indent;
    public final SparseIntArray positions;
    /**
     * Id of the field being written, or -1 when none is open; closeField does nothing at -1.
     */
    public int currentField;
    /**
     * Id from the last header read by seekToField, or -1 before any header has been read.
     */
    public int fieldId;
    /**
     * Parcel offset of the next header to read; it starts at parcelStart and advances by each
     * field's size.
     */
    public int position;

    @Override
    public final ParcelVersionedParcel copy() {
        Parcel in = this.parcel;
        int pos = in.dataPosition();
        int i = this.position;
        // If no header has been read yet, the copy may read up to the end; otherwise it ends where
        // the current field ends, which is where position points after seekToField has read that
        // field's header.
        if (i == this.parcelStart) {
            i = this.parcelEnd;
        }

        // The copy starts at the parcel's current data position, adds two more spaces of indent
        // and shares this object's three caches.
        return new ParcelVersionedParcel(in, pos, i, b1_2.d(new StringBuilder(), this.indent, "  "), this.readCache,
                this.writeCache, this.classCache);
    }

    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap<String, Method>(),
                new CacheMap<String, Method>(), new CacheMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String indent,
                                 CacheMap<String, Method> readBuilder, CacheMap<String, Method> writeBuilder,
                                 CacheMap<String, Class> classBuilder) {
        super(readBuilder, writeBuilder, classBuilder);
        this.positions = new SparseIntArray();
        this.currentField = -1;
        this.fieldId = -1;
        this.parcel = parcel;
        this.parcelStart = start;
        this.parcelEnd = end;
        this.position = this.parcelStart;
        this.indent = indent;
    }

    @Override
    public boolean readBoolean() {
        // Any nonzero int reads as true; writeBoolean stores 1 or 0.
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int i = this.parcel.readInt();
        // A negative length, which writeByteArray writes as -1 for null, reads back as null.
        if (i >= 0) {
            byte[] _array = new byte[i];
            this.parcel.readByteArray(_array);
            return _array;
        } else {
            return null;
        }
    }

    @Override
    public CharSequence readCharSequence() {
        return (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    // Walks the (size, id) field headers until the requested field id is reached.
    @Override
    public boolean seekToField(int field) {
        while (this.position < this.parcelEnd) {
            // A header already read with this id counts as found without moving further.
            if (this.fieldId == field) {
                return true;
            }

            // Ids are compared as decimal strings, so the order is by characters, e.g. fieldId 10
            // against field 9 compares "10" with "9", which is negative, and the walk continues;
            // the initial -1 gives "-1", which sorts before any digit.
            if (String.valueOf(this.fieldId).compareTo(String.valueOf(field)) > 0) {
                return false;
            }

            // Jumps to the next header and reads its size and id, leaving the parcel positioned at
            // that field's payload for the typed reads.
            this.parcel.setDataPosition(this.position);
            int size = this.parcel.readInt();
            this.fieldId = this.parcel.readInt();
            // The size includes the header, as closeField writes it, so position lands on the
            // following header.
            this.position += size;
        }

        // Reached when the walk hits parcelEnd; it is true only if the last header read carried
        // the requested id.
        return this.fieldId == field;
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Parcelables are resolved with this class's class loader.
        ClassLoader _argument = ParcelVersionedParcel.class.getClassLoader();
        return this.parcel.readParcelable(_argument);
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void writeField(int fieldId) {
        // The previous field's size is patched before this field's header is written.
        this.closeField();
        this.currentField = fieldId;
        // Records where this field's header starts so closeField can return to it.
        this.positions.put(this.currentField, this.parcel.dataPosition());
        // Placeholder for the size, which closeField overwrites.
        this.writeInt(0);
        this.writeInt(this.currentField);
    }

    @Override
    public void writeBoolean(boolean val) {
        this.parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] b) {
        if (b != null) {
            // The length goes first so readByteArray can size its buffer and tell it apart from
            // the -1 used for null.
            this.parcel.writeInt(b.length);
            this.parcel.writeByteArray(b);
        } else {
            this.parcel.writeInt(-1);
        }

    }

    @Override
    public void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, this.parcel, 0);
    }

    @Override
    public void writeInt(int val) {
        this.parcel.writeInt(val);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        this.parcel.writeParcelable(p, 0);
    }

    @Override
    public void writeString(String val) {
        this.parcel.writeString(val);
    }

    // Writes the size of the field currently being written into its placeholder header.
    public final void closeField() {
        int currentField = this.currentField;

        if (currentField >= 0) {
            int position = this.positions.get(currentField);
            int currentPos = this.parcel.dataPosition();
            this.parcel.setDataPosition(position);
            // The size spans from the header start to the current end, header included, e.g. a
            // field started at offset 100 and holding one int ends at 112 and gets size 12.
            this.parcel.writeInt(currentPos - position);
            // Restores the write position so later writes continue after the payload.
            this.parcel.setDataPosition(currentPos);
        }

    }
}
