/*
 * Only passes the binder, descriptor and code through to its superclass; it adds no methods of its
 * own.
 */
package barcode;

import android.os.IBinder;

/** Proxy of a detector (INativeBarcodeDetector) behind a binder. */
public class NativeBarcodeDetectorClient extends com.google.android.gms.internal.ads.q6_2 {
    public NativeBarcodeDetectorClient(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
