// Stand-in for the ad SDK's flag descriptor: a flag with its default value.
package com.google.android.gms.internal.ads;

import client.ClientFlags;

public final class z8 {
    public final Object b;

    z8(Object defaultValue) { b = defaultValue; }

    public Object k() { return ClientFlags.instance.flags.a(this); }
}
