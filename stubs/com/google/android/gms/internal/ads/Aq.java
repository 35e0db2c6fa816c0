// Stand-in for the ad SDK's banner render dependencies.
package com.google.android.gms.internal.ads;

import android.content.Context;

import client.AdSizeInfo;

import java.util.concurrent.Executor;

public final class Aq {
    public interface C {
        dg a(AdSizeInfo size, tv config, vv response);
    }

    public bh a;
    public Context b;
    public C c;
    public Executor e;
    public tz f;
    public Ln g;
}
