// Stand-in for the ad SDK's JS message sender.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface tb {
    void Q(String method, JSONObject message) throws Exception;
}
