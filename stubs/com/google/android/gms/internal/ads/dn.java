// Stand-in for the ad SDK's JS bridge node: sends calls to its web view, keeping the pending replies.
package com.google.android.gms.internal.ads;

import ads.signal.SignalStep;

import async.FutureResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class dn {
    public final za h = new za();
    public final dg w;

    public dn(dg webView) { w = webView; }

    public FutureResult a(String method, JSONObject args) throws lg, JSONException {
        return new SignalStep(this, method, args).zza(w);
    }
}
