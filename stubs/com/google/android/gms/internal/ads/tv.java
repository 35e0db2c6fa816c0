// Stand-in for the ad SDK's ad config from the response.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class tv {
    public List u;
    public Object W;
    public boolean g0;
    public boolean M;
    public xv s;
}
