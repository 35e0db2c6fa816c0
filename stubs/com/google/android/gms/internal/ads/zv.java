// Stand-in for the ad SDK's server transaction (a = request part, b = response part).
package com.google.android.gms.internal.ads;

public final class zv {
    public static final class R {
        public Object c;
    }

    public qk a;
    public R b;
}
