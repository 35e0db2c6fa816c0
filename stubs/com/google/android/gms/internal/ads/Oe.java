// Stand-in for the ad SDK's shared background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;

public final class Oe {
    public static final Ne g = Executors.newCachedThreadPool()::execute;
}
