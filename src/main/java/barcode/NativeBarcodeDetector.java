package barcode;

import android.os.RemoteException;
import remote.RemoteObjectWrapper;

/** Creator of barcode detectors. */
public interface NativeBarcodeDetector {
    NativeBarcodeDetectorClient newDetector(RemoteObjectWrapper wrapper, DetectorOptions options) throws RemoteException;
}
