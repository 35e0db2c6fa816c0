// Stand-in for the ad SDK's URL rewrite check (no extra check in the stand-in).
package com.google.android.gms.internal.ads;

public final class eq {
    public boolean c() { return true; }
}
