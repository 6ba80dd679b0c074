/*
 * Round-trips each parcelable type through android.os.Parcel under Robolectric: readBack writes an
 * object, rewinds and rebuilds it through the type's CREATOR. The versioned-parcel test writes
 * numbered fields with one ParcelVersionedParcel and seeks them with a second instance over the
 * same parcel. The Feature test also hand-builds a safe-parcel object with an unknown field id to
 * show that reading skips it, and the state tests check that each field survives the round trip.
 */
package app.util.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.parcel.ParcelVersionedParcel;

/** Each parcel type written and read back through android.os.Parcel. */
@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    /**
     * The rewind is required because writing leaves the data position at the end, where
     * createFromParcel would find nothing to read.
     */
    private static <T> T readBack(Parcelable written, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void versionedParcelReadsFieldsBackInTextOrder() {
        Parcel parcel = Parcel.obtain();
        ParcelVersionedParcel out = new ParcelVersionedParcel(parcel);
        // Field ids go out in the order 1, 2, 10; the values after an id belong to that field
        // until the next id, and closeField ends field 10.
        out.writeField(1);
        out.writeInt(7);
        out.writeBoolean(true);
        out.writeByteArray(new byte[]{1, 2});
        // A null array is written as well, and it must read back as null rather than as an empty
        // array.
        out.writeByteArray(null);
        out.writeField(2);
        out.writeString("Astra");
        out.writeCharSequence("19.2° E");
        out.writeParcelable(new Feature("maps"));
        out.writeField(10);
        out.writeInt(10);
        out.closeField();
        // Rewind so that a new instance over the same parcel reads from the start.
        parcel.setDataPosition(0);

        ParcelVersionedParcel in = new ParcelVersionedParcel(parcel);
        // Each field must be sought before its values are read, and the values come back in the
        // order they were written.
        assertTrue(in.seekToField(1));
        assertEquals(7, in.readInt());
        assertTrue(in.readBoolean());
        assertArrayEquals(new byte[]{1, 2}, in.readByteArray());
        assertNull(in.readByteArray());
        assertTrue(in.seekToField(2));
        assertEquals("Astra", in.readString());
        assertEquals("19.2° E", in.readCharSequence().toString());
        assertEquals(new Feature("maps"), in.readParcelable());

        // A copy ends where the current field ends and shares the caches.
        ParcelVersionedParcel copy = in.copy();
        assertEquals(in.position, copy.parcelEnd);
        assertEquals("  ", copy.indent);
        assertSame(in.readCache, copy.readCache);

        // "10" sorts before "2" as text, so once field 2 is read field 10 is not found.
        assertFalse(in.seekToField(10));
    }

    @Test
    public void featureKeepsItsVersionRulesAndSkipsUnknownFields() {
        // Written with a legacy version of 3 and a version of -1, a feature reads back reporting 3
        // for both. That is why it equals, and hashes like, one built as (-1, 3L).
        Feature legacy = readBack(new Feature(3, -1L, "maps"), Feature.CREATOR);
        assertEquals("maps", legacy.name);
        assertEquals(3, legacy.legacyVersion);
        assertEquals(3L, legacy.version);
        assertEquals(new Feature(-1, 3L, "maps"), legacy);
        assertEquals(new Feature(-1, 3L, "maps").hashCode(), legacy.hashCode());
        // The same name with version 4 instead of 3 is not equal, so the version takes part in
        // equality.
        assertFalse(legacy.equals(new Feature(3, 4L, "maps")));
        // A feature built from a name alone reports version 1.
        assertEquals(1L, new Feature("maps").getVersion());
        assertEquals("Feature{name=maps, version=3}", legacy.toString());

        Parcel parcel = Parcel.obtain();
        // A hand-built object: field 1 is the name, id 9 is unknown to the reader, and field 3 is
        // version 5. The header records the object's length, so the reader can find where the
        // object ends.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "maps", false);
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeLong(parcel, 3, 5L);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        Feature read = Feature.CREATOR.createFromParcel(parcel);
        assertEquals("maps", read.name);
        assertEquals(5L, read.getVersion());
        // Reading must consume the whole object, unknown field included, leaving the position at
        // the data size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void statesReadBackEqual() {
        // Each constructor argument must come back in its own field: true, "dish", 2 and 1.
        ParcelableState state = readBack(new ParcelableState(true, "dish", 2, 1), ParcelableState.CREATOR);
        assertTrue(state.flag);
        assertEquals("dish", state.label);
        assertEquals(2, state.level);
        assertEquals(1, state.kind);

        // Within one process a Binder reads back as the very object that was written, hence
        // assertSame rather than equality.
        Binder binder = new Binder();
        ParcelableBinderState binderState = readBack(new ParcelableBinderState("key", binder, true, false),
                ParcelableBinderState.CREATOR);
        assertEquals("key", binderState.keyId);
        assertSame(binder, binderState.binder);
        assertTrue(binderState.root);
        assertFalse(binderState.approve);
    }
}
