package barcode;

/** Creator of barcode detectors. */
public interface NativeBarcodeDetector {
}
