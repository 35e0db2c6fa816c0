// Stand-in for the ad SDK's render listener.
package com.google.android.gms.internal.ads;

public final class Fo implements Runnable {
    public Fo(int kind, Aq b, dg c) {}

    @Override
    public void run() {
    }
}
