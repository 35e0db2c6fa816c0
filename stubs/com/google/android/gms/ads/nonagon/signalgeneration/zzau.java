// Stand-in for the ad SDK's signal-generation service.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.kK;
import com.google.android.gms.internal.ads.kd;
import com.google.android.gms.internal.ads.oK;

import java.util.ArrayList;
import java.util.List;

public final class zzau {
    public static final class R {
        public final oK V;

        R(oK v) { V = v; }
    }

    public final Context b;
    public kd Y;
    public Point A0;
    public View Z;
    public List<String> P0 = new ArrayList<>();
    public List<String> Q0 = new ArrayList<>();

    public zzau(Context b) { this.b = b; }

    public R w5(Context context, Object a, String format, Object c, Object d, int e, Object f, Bundle extras, Object g) {
        extras.putString("format", format);
        return new R(new kK(jw.F0(extras)));
    }

    public static boolean C5(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost(), path = uri.getPath();
        if (host == null || path == null) return false;
        for (String h : hosts) {
            if (!host.endsWith(h)) continue;
            for (String p : paths) if (path.contains(p)) return true;
        }
        return false;
    }

    public static Uri D5(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }
}
