// Stand-in for the Play-services remote barcode detector creator (no detection is done here).
package com.google.android.gms.vision.barcode.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import barcode.DetectorOptions;

public final class BarcodeServiceStandIn extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator";

    /** The detector binder handed back: it holds the options it was made from. */
    public static final class Detector extends Binder {
        public final IBinder wrapper;
        public final DetectorOptions options;

        Detector(IBinder wrapper, DetectorOptions options) {
            this.wrapper = wrapper;
            this.options = options;
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IBinder wrapper = data.readStrongBinder();
        DetectorOptions options = data.readInt() != 0 ? DetectorOptions.CREATOR.createFromParcel(data) : null;
        reply.writeNoException();
        reply.writeStrongBinder(options == null ? null : new Detector(wrapper, options));
        return true;
    }
}
