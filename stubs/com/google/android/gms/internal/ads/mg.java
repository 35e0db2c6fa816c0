// Stand-in for the ad SDK's web view listener.
package com.google.android.gms.internal.ads;

public final class mg implements Runnable {
    public mg(dg a, int kind) {}

    @Override
    public void run() {
    }
}
