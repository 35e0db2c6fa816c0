/*
 * Writes a wrapped object and detector options into a Parcel, passes it with 1 to N4, and turns
 * the strong binder in the reply into a detector client.
 */
package barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import remote.RemoteObjectWrapper;

public final class NativeBarcodeDetectorProxy extends com.google.android.gms.internal.ads.q6_2 implements NativeBarcodeDetector {
    public NativeBarcodeDetectorProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final NativeBarcodeDetectorClient newDetector(RemoteObjectWrapper wrapper, DetectorOptions options) throws RemoteException {
        Parcel data = b3();
        ParcelWriter.writeWrapper(data, wrapper);
        // The 1 written before the options marks them as present, and writeToParcel follows at
        // once, so options must not be null.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = N4(data, 1);
        IBinder strongBinder = reply.readStrongBinder();
        NativeBarcodeDetectorClient client = null;
        // A null binder in the reply gives a null client. A matching local interface is reused as
        // is; otherwise the binder is wrapped in a new NativeBarcodeDetectorClient with the same
        // interface descriptor.
        if (strongBinder != null) {
            IInterface local = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            client = local instanceof NativeBarcodeDetectorClient ? (NativeBarcodeDetectorClient) local : new NativeBarcodeDetectorClient(strongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 7);
        }
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return client;
    }
}
