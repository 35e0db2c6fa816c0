/*
 * Decodes the layout ParcelHeaders writes: an object header with its length, then field headers
 * each followed by a value. Values are gathered by field id and then become one of two types.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;
import barcode.DetectorOptions;
import barcode.FrameParcel;

/** Reads a safe-parcel object back: kind 28 a FrameParcel, kind 29 DetectorOptions. */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int size(Parcel in, int header) {
        return (header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // The object header always takes the long form, so size reads the length from the next
        // int; end marks where the object's fields stop.
        int end = size(in, in.readInt());
        end += in.dataPosition();
        // Values by field id; an 8-byte field is a long, others ints; unknown ids are skipped.
        long[] values = new long[7];
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int size = size(in, header);
            int start = in.dataPosition();
            int id = header & 0xFFFF;
            if (id < values.length) {
                // A 4-byte field is read as an int and sign-extended into its long slot; fields
                // that were never sent stay 0.
                values[id] = size == 8 ? in.readLong() : in.readInt();
            }
            // Jumping to start + size skips unread bytes and also fields with ids of 7 or more, so
            // unknown fields don't break the read.
            in.setDataPosition(start + size);
        }
        // Any kind other than 28 builds DetectorOptions.
        return kind == 28
                ? new FrameParcel((int) values[2], (int) values[3], (int) values[4], (int) values[6], values[5])
                : new DetectorOptions((int) values[2]);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 28 ? new FrameParcel[size] : new DetectorOptions[size];
    }
}
