// Stand-in for the ad SDK's banner ad component.
package com.google.android.gms.internal.ads;

public final class ah {
    public final id d;
    public final oK I = new kK(new qn());
    public final oK w = new kK(new Rj());
    public final oK u = new kK(new eq());

    public ah(Object a, Object b, o3_2 c, id d) {
        this.d = d;
    }
}
