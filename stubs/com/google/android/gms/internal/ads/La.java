// Stand-in for the ad SDK's reply callback that completes a future.
package com.google.android.gms.internal.ads;

public final class La {
    public final Re a;

    public La(Re result, int kind) { a = result; }
}
