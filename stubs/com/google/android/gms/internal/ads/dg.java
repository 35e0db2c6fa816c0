// Stand-in for the ad SDK's ad web view wrapper.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class dg implements tb {
    public final WebView a;

    public dg(WebView webView) { a = webView; }

    public void E(Object config) {}

    public View s() { return a; }

    @Override
    public void Q(String method, JSONObject message) {
        a.evaluateJavascript("window.postMessage({method:" + JSONObject.quote(method) + ",message:" + message + "},'*');", null);
    }
}
