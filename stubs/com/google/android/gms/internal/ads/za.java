// Stand-in for the ad SDK's map of pending JS replies by call id.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ConcurrentHashMap;

public final class za extends ConcurrentHashMap<String, La> {
    public void a(String id, La reply) { put(id, reply); }
}
