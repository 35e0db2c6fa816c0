// Stand-in for the ad SDK's request params.
package com.google.android.gms.internal.ads;

public final class Dv {
    public int k;
}
