// Stand-in for the ad SDK's ad event monitor: runs each listener on its executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Rj implements KI {
    @Override
    public void T0(Runnable listener, Executor executor) { executor.execute(listener); }
}
