/*
 * Round-trips a FrameParcel through an Android Parcel under Robolectric. It also checks that
 * NativeBarcodeDetectorProxy.newDetector hands the wrapper's binder and the options to the
 * BarcodeServiceStandIn detector it creates.
 */
package barcode;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.vision.barcode.internal.client.BarcodeServiceStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import remote.RemoteObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class BarcodeParcelTest {
    @Test
    public void frameParcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        // A negative flags value and a timestamp above 32 bits check that the sign and the long's
        // full width survive.
        new FrameParcel(3, 640, 480, -7, (1L << 40) + 5).writeToParcel(parcel, 0);
        // The trailing 99 is read back last, which proves createFromParcel consumes exactly what
        // writeToParcel wrote and no more.
        parcel.writeInt(99);
        // Rewinds to the start, because writing left the position at the end.
        parcel.setDataPosition(0);
        FrameParcel read = FrameParcel.CREATOR.createFromParcel(parcel);
        assertEquals(3, read.versionCode);
        assertEquals(640, read.width);
        assertEquals(480, read.height);
        assertEquals(-7, read.flags);
        assertEquals((1L << 40) + 5, read.timestamp);
        assertEquals(99, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void newDetectorOverBinder() throws Exception {
        IBinder token = new Binder();
        RemoteObjectWrapper wrapper = () -> token;
        NativeBarcodeDetectorProxy proxy = new NativeBarcodeDetectorProxy(new BarcodeServiceStandIn(), BarcodeServiceStandIn.DESCRIPTOR, 0);
        NativeBarcodeDetectorClient client = proxy.newDetector(wrapper, new DetectorOptions(256));
        // The cast expects the in-process service to return its own Detector object as the
        // client's binder, so its fields can be inspected.
        BarcodeServiceStandIn.Detector detector = (BarcodeServiceStandIn.Detector) client.asBinder();
        assertEquals(256, detector.options.formats);
        assertSame(token, detector.wrapper);
    }
}
