// Stand-in for the ad SDK's ad params (transaction, config, extra).
package com.google.android.gms.internal.ads;

public final class o3_2 {
    public o3_2(zv a, tv b, Object c) {}
}
