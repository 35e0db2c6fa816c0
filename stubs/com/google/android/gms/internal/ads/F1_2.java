// Stand-in for the ad SDK's mapping of one ad to a list of ad futures.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;

public final class F1_2 implements tz {
    public F1_2(int kind) {
    }

    @Override
    public Object apply(Object o) { return new ArrayList<>(Collections.singletonList(jw.F0(o))); }
}
