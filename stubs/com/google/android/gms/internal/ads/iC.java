// Stand-in for the ad SDK's callback receiving a step input.
package com.google.android.gms.internal.ads;

public interface iC {
    void zzb(Oi input);
}
