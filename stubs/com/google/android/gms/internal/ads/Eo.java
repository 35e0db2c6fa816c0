// Stand-in for the ad SDK's ad loading error with its code.
package com.google.android.gms.internal.ads;

public final class Eo extends Exception {
    public Eo(int code) {
        super("error " + code);
    }
}
