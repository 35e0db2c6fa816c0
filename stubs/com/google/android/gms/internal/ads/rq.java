// Stand-in for the ad SDK's web view listener.
package com.google.android.gms.internal.ads;

public final class rq implements Runnable {
    public final dg a;

    public rq(dg a, int kind) { this.a = a; }

    @Override
    public void run() {
    }
}
