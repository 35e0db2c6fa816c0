// Stand-in for the ad SDK's mapping of a render result to its ad component.
package com.google.android.gms.internal.ads;

public final class zd implements tz {
    public final ah a;

    public zd(ah a, int kind) { this.a = a; }

    @Override
    public Object apply(Object o) { return a; }
}
