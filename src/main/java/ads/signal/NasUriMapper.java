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

    public NasUriMapper(zzau thiz, List list)
    {
        this.service = thiz;
        this.uris = list;
    }

    @Override
    public final Object apply(Object obj)
    {
        String str = (String) obj;
        zzau current = service;
        ArrayList arrayList = new ArrayList();
        Iterator it = ((List)uris).iterator();
        while (it.hasNext())
        {
            Uri uri = (Uri) it.next();
            // A URI is replaced by D5(uri, "nas", str) only when C5 returns true for it and the
            // string is non-empty. Every other URI is kept as is, in the same order.
            if (zzau.C5(uri, current.P0, current.Q0) && !TextUtils.isEmpty(str))
            {
                uri = zzau.D5(uri, "nas", str);
            }
            arrayList.add(uri);
        }
        return arrayList;
    }
}
