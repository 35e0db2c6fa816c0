package remote;

import android.os.IInterface;

/** An object handed over a binder. */
public interface RemoteObjectWrapper extends IInterface {
}
