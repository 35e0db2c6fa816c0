/*
 * One static helper that writes through Parcel.writeStrongInterface; the reading side must use
 * readStrongBinder to match.
 */
package barcode;

import android.os.Parcel;
import remote.RemoteObjectWrapper;

public final class ParcelWriter {
    /** Writes the wrapper's binder, or null. */
    public static void writeWrapper(Parcel parcel, RemoteObjectWrapper wrapper) {
        parcel.writeStrongInterface(wrapper);
    }
}
