/*
 * Stores a signal result in the SignalStore under a request id unless the result is null or mode
 * is 2. Non-empty signalsJson is stored under the request_id read from inside that JSON. Otherwise
 * the plain signals string is stored under the id given at construction.
 */
package ads.signal;

import services.AdServices;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.Ln;
import com.google.android.gms.internal.ads.kl;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalCallback implements kl {
    private final Ln trace;
    private final int mode;
    private final SignalStore cache;
    private final String requestId;

    public SignalCallback(Ln trace, SignalStore cache, String requestId, int mode) {
        this.trace = trace;
        this.cache = cache;
        this.requestId = requestId;
        this.mode = mode;
    }

    @Override
    public final void a(SignalResult result) {
        if (result == null) return;
        if (mode == 2) return;
        if (!TextUtils.isEmpty(result.signalsJson)) {
            String rid;
            try {
                // optString returns an empty string for a missing key, so JSON without request_id
                // is dropped by the isEmpty check below, just like unparseable JSON.
                rid = new JSONObject(result.signalsJson).optString("request_id");
            } catch (JSONException e) {
                AdServices.instance.exceptionReporter.reportException("RenderSignals.getRequestId", e);
                rid = null;
            }
            if (!TextUtils.isEmpty(rid)) {
                cache.storeSignal(rid, result.signalsJson, trace);
            }
            // Returning here means a JSON result never falls back to the constructor's requestId,
            // even when no id could be read.
            return;
        }
        cache.storeSignal(requestId, result.signals, trace);
    }

    @Override
    public final void u(String string) {
    }
}
