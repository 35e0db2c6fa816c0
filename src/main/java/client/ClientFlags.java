/*
 * A single eagerly built instance owns one flag store, which all callers share.
 */
package client;

import com.google.android.gms.internal.ads.F8;

// Holds the client-side flag store.
public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final F8 flags = new F8();
}
