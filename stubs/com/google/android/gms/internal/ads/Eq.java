// Stand-in for the ad SDK's view wrapper owner.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Eq {
    public final Context a;

    public Eq(Context a) { this.a = a; }
}
