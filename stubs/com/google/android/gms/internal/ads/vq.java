// Stand-in for the ad SDK's view wrapper owner.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class vq {
    public final Context b;

    public vq(Context b) { this.b = b; }
}
