// Stand-in for the ad SDK's instance provider.
package com.google.android.gms.internal.ads;

public final class kK implements oK {
    private final Object value;

    public kK(Object value) { this.value = value; }

    @Override
    public Object zzb() { return value; }
}
