// Stand-in for the ad SDK's timing keys.
package com.google.android.gms.internal.ads;

import java.util.Locale;

public enum Jn {
    RENDERING_WEBVIEW_CREATION_START,
    RENDERING_WEBVIEW_CREATION_END,
    RENDERING_AD_COMPONENT_CREATION_END;

    public String a() { return name().toLowerCase(Locale.ROOT); }
}
