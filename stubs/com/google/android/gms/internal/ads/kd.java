// Stand-in for the ad SDK's native ad view response (a = ad view, b = asset views).
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.Map;

public final class kd {
    public final View a;
    public final Map<String, View> b;

    public kd(View adView, Map<String, View> assets) {
        a = adView;
        b = assets;
    }
}
