// Stand-in for the ad SDK's async function (input to future).
package com.google.android.gms.internal.ads;

import async.FutureResult;

public interface XB {
    FutureResult zza(Object input) throws Exception;
}
