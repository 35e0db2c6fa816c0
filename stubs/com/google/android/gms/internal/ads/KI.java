// Stand-in for the ad SDK's event monitor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface KI {
    void T0(Runnable listener, Executor executor);
}
