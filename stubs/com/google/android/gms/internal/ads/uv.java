// Stand-in for the ad SDK's ad size (width, height, fluid): the project's AdSizeInfo.
package com.google.android.gms.internal.ads;

import client.AdSizeInfo;

public final class uv extends AdSizeInfo {
    public uv(int width, int height, boolean fluid) {
        super(width, height, fluid);
    }
}
