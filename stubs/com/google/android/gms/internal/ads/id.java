// Stand-in for the ad SDK's banner view module.
package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;

public final class id {
    public final FrameLayout a;
    public final dg b;
    public final uv d;

    public id(FrameLayout a, dg b, zq c, uv d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
