// Stand-in for the ad SDK's parent component.
package com.google.android.gms.internal.ads;

public final class bh {
    public Object d;
    public Object e;
}
