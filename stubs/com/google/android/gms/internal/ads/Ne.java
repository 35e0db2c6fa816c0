// Stand-in for the ad SDK's listening executor.
package com.google.android.gms.internal.ads;

public interface Ne extends oC {
}
