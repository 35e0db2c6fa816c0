// Stand-in for the ad SDK's render listener.
package com.google.android.gms.internal.ads;

public final class Fo implements Runnable {
    public final Aq b;
    public final dg c;

    public Fo(int kind, Aq b, dg c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
    }
}
