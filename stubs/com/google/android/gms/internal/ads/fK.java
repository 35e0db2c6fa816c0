// Stand-in for the ad SDK's factory provider.
package com.google.android.gms.internal.ads;

public interface fK extends oK {
}
