// Stand-in for the ad SDK's flag registry (the flags the project reads).
package com.google.android.gms.internal.ads;

public final class H8 {
    public static final z8 r9 = new z8("window.adSignals=%s;");
    public static final z8 d2 = new z8(false);
    public static final z8 x7 = new z8(false);
    public static final z8 T4 = new z8(false);
    public static final z8 e2 = new z8(false);
    public static final z8 P5 = new z8(false);
}
