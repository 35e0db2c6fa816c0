/*
 * Gets a banner signal future by passing the service's context field b, the BANNER type name and a
 * new empty Bundle to w5, leaving the other arguments null or zero.
 */
package ads.signal;

import async.FutureResult;

import format.AdType;

import android.os.Bundle;

import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.internal.ads.WB;

public final class BannerSignalSource implements WB
{
    public final zzau signalService;

    public BannerSignalSource(zzau service)
    {
        signalService = service;
    }

    @Override
    public final FutureResult zza()
    {
        return (FutureResult) signalService.w5(signalService.b, null, AdType.BANNER.name(), null, null, 0, null, new Bundle(), null).V.zzb();
    }
}
