// Stand-in for the ad SDK's long flags.
package com.google.android.gms.internal.ads;

public final class v9 {
    public static final z8 a = new z8(5000L);
}
