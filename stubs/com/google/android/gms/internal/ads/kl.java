// Stand-in for the ad SDK's signals callback (a = result, u = failure message).
package com.google.android.gms.internal.ads;

import ads.signal.SignalResult;

public interface kl {
    void a(SignalResult result);

    void u(String message);
}
