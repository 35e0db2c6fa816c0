// Stand-in for the ad SDK's ad frame.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import util.ViewConfig;

public final class tn extends FrameLayout {
    public tn(Context context, View view, ViewConfig config) {
        super(context);
        addView(view);
    }
}
