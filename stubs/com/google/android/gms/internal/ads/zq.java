// Stand-in for the ad SDK's web view adapter.
package com.google.android.gms.internal.ads;

public final class zq {
    public zq(dg a, int kind) {}
}
