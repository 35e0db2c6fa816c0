package ads.signal;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.internal.ads.tz;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Returns a new list and leaves the given URI list untouched.
 */
public final class NasUriMapper implements tz
{
    public final zzau service;
    public final List uris;

    public NasUriMapper(zzau service, List uris)
    {
        this.service = service;
        this.uris = uris;
    }

    @Override
    public final Object apply(Object input)
    {
        String nas = (String) input;
        ArrayList mapped = new ArrayList();
        Iterator it = uris.iterator();
        while (it.hasNext())
        {
            Uri uri = (Uri) it.next();
            // A URI is replaced by D5(uri, "nas", nas) only when C5 returns true for it and the
            // string is non-empty. Every other URI is kept as is, in the same order.
            if (zzau.C5(uri, service.P0, service.Q0) && !TextUtils.isEmpty(nas))
            {
                uri = zzau.D5(uri, "nas", nas);
            }
            mapped.add(uri);
        }
        return mapped;
    }
}
