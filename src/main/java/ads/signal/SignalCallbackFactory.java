/*
 * Builds a new SignalCallback on every zzb() call. It reads the trace, signal store, request id
 * and mode from four suppliers in that order and casts each value to its expected type. A null
 * mode would throw when unboxed to int.
 */
package ads.signal;

import com.google.android.gms.internal.ads.Ln;
import com.google.android.gms.internal.ads.fK;
import com.google.android.gms.internal.ads.kK;
import com.google.android.gms.internal.ads.oK;

public final class SignalCallbackFactory implements fK
{
    public final oK traceSupplier;
    public final oK cacheSupplier;
    public final oK requestIdSupplier;
    public final oK modeSupplier;

    public SignalCallbackFactory(kK traceProvider, kK cacheProvider, kK requestIdProvider, kK modeProvider)
    {
        this.traceSupplier = traceProvider;
        this.cacheSupplier = cacheProvider;
        this.requestIdSupplier = requestIdProvider;
        this.modeSupplier = modeProvider;
    }

    @Override
    public final Object zzb()
    {
        Ln trace = (Ln) traceSupplier.zzb();
        SignalStore cache = (SignalStore) cacheSupplier.zzb();
        String requestId = (String) requestIdSupplier.zzb();
        int mode = (Integer) modeSupplier.zzb();
        return new SignalCallback(trace, cache, requestId, mode);
    }
}
