// Stand-in for the ad SDK's native multi-ad loader.
package com.google.android.gms.internal.ads;

import async.FutureResult;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class Uq {
    public static final class D {
        public int a;

        public void b(int count) { a = count; }
    }

    public final Executor b;
    public final Ln f = new Ln();
    public final D d = new D();

    public Uq(Executor b) { this.b = b; }

    public FutureResult c(zv transaction, tv config, JSONObject ad) { return jw.F0(ad); }
}
