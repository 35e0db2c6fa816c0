// Stand-in for the ad SDK's response info.
package com.google.android.gms.internal.ads;

public final class vv {
}
