// Stand-in for the ad SDK's ad params (transaction, config, extra).
package com.google.android.gms.internal.ads;

public final class o3_2 {
    public final zv a;
    public final tv b;
    public final Object c;

    public o3_2(zv a, tv b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
