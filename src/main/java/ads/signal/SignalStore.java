/*
 * Keeps one render signal per request id in a bounded cache and hands them all out as one JSON
 * text. Writes go through storeSignal and reads through getSignals, and both lock the store
 * itself, so a read never interleaves with a put.
 */
package ads.signal;

import services.AdServices;

import android.util.Pair;

import com.google.android.gms.internal.ads.Ln;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Render signals by request id, at most maxEntries of them; evicted ones are recorded.
public final class SignalStore implements SignalProvider
{
    public final int maxEntries;
    public final List<Pair> evictedEntries = new ArrayList<>();
    /**
     * Built during field initialization, before the constructor body assigns maxEntries, so the
     * cache must not read the limit while it is being constructed.
     */
    public final BoundedSignalCache entries = new BoundedSignalCache(this);

    public SignalStore(int maxEntries)
    {
        this.maxEntries = maxEntries;
    }

    public synchronized void storeSignal(String requestId, String signal, Ln trace)
    {
        entries.put(requestId, new SignalEntry(AdServices.instance.clock.millis(), signal, new HashSet()));
    }

    // The stored signals as a JSON object keyed by request id, eldest first.
    @Override
    public synchronized String getSignals()
    {
        Map<Object, Object> signals = new LinkedHashMap<>();
        for (Object e : entries.entrySet())
        {
            signals.put(((Map.Entry) e).getKey(), ((SignalEntry) ((Map.Entry) e).getValue()).signal);
        }
        // With no entries the result is {}.
        return new JSONObject(signals).toString();
    }
}
