// Stand-in for the ad SDK's plain function.
package com.google.android.gms.internal.ads;

public interface tz {
    Object apply(Object o);
}
