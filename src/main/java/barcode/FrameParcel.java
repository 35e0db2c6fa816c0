/*
 * Holds a frame's width, height, version code, flags and timestamp. It writes them to an Android
 * Parcel as one object, with each field behind a numbered header.
 */
package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import creators.ParcelCreator;
import parcel.BaseParcelable;
import safeparcel.ParcelHeaders;

public final class FrameParcel extends BaseParcelable {
    public static final Parcelable.Creator<FrameParcel> CREATOR = new ParcelCreator(28);
    public final int height;
    public final int width;
    public int versionCode;
    public final int flags;
    public final long timestamp;

    /**
     * The constructor takes flags before timestamp, but the parcel writes timestamp as field 5 and
     * flags as field 6.
     */
    public FrameParcel(int versionCode, int width, int height, int flags, long timestamp) {
        this.versionCode = versionCode;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The start value returned by beginObject must be passed to finishObject after the last
        // field, so the two calls stay paired.
        int start = ParcelHeaders.beginObject(parcel, 20293);
        // Each header gives the field id and its byte size: 4 for the int fields and 8 for the
        // long timestamp.
        ParcelHeaders.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        ParcelHeaders.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.width);
        ParcelHeaders.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.height);
        ParcelHeaders.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelHeaders.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.flags);
        ParcelHeaders.finishObject(parcel, start);
    }
}
