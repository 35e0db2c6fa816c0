// Stand-in for the ad SDK's web view loader.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class qn {
    public void a(dg webView, boolean b, Object c, Bundle trace) {
        webView.a.getSettings().setJavaScriptEnabled(true);
    }

    public static Re b(dg webView, Object html, String url, Bundle trace) {
        if (html instanceof String) webView.a.loadDataWithBaseURL(url, (String) html, "text/html", "UTF-8", null);
        else webView.a.loadUrl(url);
        Re r = new Re();
        r.complete(webView);
        return r;
    }
}
