/*
 * Carries the formats int across a Parcel: writeToParcel brackets one field with ParcelHeaders,
 * and CREATOR reads that field back through ParcelCreator.
 */
package barcode;

import android.os.Parcel;
import android.os.Parcelable;
import creators.ParcelCreator;
import parcel.BaseParcelable;
import safeparcel.ParcelHeaders;

/** Options of a new detector: the barcode formats it looks for. */
public final class DetectorOptions extends BaseParcelable {
    public static final Parcelable.Creator<DetectorOptions> CREATOR = new ParcelCreator(29);
    public final int formats;

    public DetectorOptions(int formats) {
        this.formats = formats;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int start = ParcelHeaders.beginObject(parcel, 20293);
        // Field 2 is a single 4-byte int, so writeHeader uses the short form (4 << 16 | 2), which
        // ParcelCreator reads into values[2].
        ParcelHeaders.writeHeader(parcel, 2, 4);
        parcel.writeInt(formats);
        ParcelHeaders.finishObject(parcel, start);
    }
}
