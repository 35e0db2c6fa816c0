// Stand-in for the ad SDK's request part of a transaction.
package com.google.android.gms.internal.ads;

public final class qk {
    public Object b;
}
