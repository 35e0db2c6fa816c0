// Stand-in for the ad SDK's web view listener.
package com.google.android.gms.internal.ads;

public final class rq implements Runnable {
    public rq(dg a, int kind) {}

    @Override
    public void run() {
    }
}
