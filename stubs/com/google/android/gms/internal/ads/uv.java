// Stand-in for the ad SDK's ad size (width, height, fluid).
package com.google.android.gms.internal.ads;

public final class uv {
    public final int a;
    public final int b;
    public final boolean c;

    public uv(int width, int height, boolean fluid) {
        a = width;
        b = height;
        c = fluid;
    }
}
