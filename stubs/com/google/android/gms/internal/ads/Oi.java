// Stand-in for the ad SDK's step input.
package com.google.android.gms.internal.ads;

public interface Oi {
}
