// Stand-in for the ad SDK's executor service interface.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface oC extends Executor {
}
