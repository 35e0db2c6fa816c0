// Stand-in for the ad SDK's ad source (URL plus HTML).
package com.google.android.gms.internal.ads;

public final class xv {
    public String a;
    public Object b;
}
