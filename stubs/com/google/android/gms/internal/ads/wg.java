// Stand-in for the ad SDK's URL rewriting.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public final class wg {
    public static Object a(tv config) { return config.W; }

    public static String b(String url, Object config) {
        return config == null ? url : Uri.parse(url).buildUpon().appendQueryParameter("config", String.valueOf(config)).toString();
    }
}
