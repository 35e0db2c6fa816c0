/*
 * Writes the headers that ParcelCreator reads. beginObject leaves a placeholder length and returns
 * where the fields start, and finishObject patches in the real length once the fields are written,
 * so the two calls must bracket the fields.
 */
package safeparcel;

import android.os.Parcel;

/** Safe-parcel headers: (size << 16 | id), or 0xFFFF << 16 | id then the size. */
public final class ParcelHeaders {
    /** Writes the object's header with room for its length; returns where its fields start. */
    public static int beginObject(Parcel parcel, int id) {
        writeHeader(parcel, id, 0xFFFF);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            // The short form needs an id that fits in 16 bits; for example, id 2 with size 4 gives
            // 0x00040002.
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The length is the int just before start; for one 4-byte int field, it becomes 8: the
        // field's header plus its value.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
