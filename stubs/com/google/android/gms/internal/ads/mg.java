// Stand-in for the ad SDK's web view listener.
package com.google.android.gms.internal.ads;

public final class mg implements Runnable {
    public final dg a;

    public mg(dg a, int kind) { this.a = a; }

    @Override
    public void run() {
    }
}
