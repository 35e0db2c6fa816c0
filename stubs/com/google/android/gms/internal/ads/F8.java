// Stand-in for the ad SDK's flag store: values set in it, else each flag's default.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class F8 {
    public final Map<z8, Object> values = new ConcurrentHashMap<>();

    public Object a(z8 flag) {
        Object v = values.get(flag);
        return v != null ? v : flag.b;
    }
}
