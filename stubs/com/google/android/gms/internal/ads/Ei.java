// Stand-in for the ad SDK's ad view wrapping.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class Ei {
    public static FrameLayout a(Context context, View view, tv config) {
        return new tn(context, view, null);
    }
}
