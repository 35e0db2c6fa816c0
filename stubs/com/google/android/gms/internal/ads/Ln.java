// Stand-in for the ad SDK's per-request tracing context; its Bundle collects timestamps and values.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class Ln {
    public final Bundle c = new Bundle();

    public void a(String key, String value) { c.putString(key, value); }
}
