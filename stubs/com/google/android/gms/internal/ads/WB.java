// Stand-in for the ad SDK's async callable (start work, return a future).
package com.google.android.gms.internal.ads;

import async.FutureResult;

public interface WB {
    FutureResult zza();
}
