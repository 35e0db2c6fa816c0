/*
 * One static method that merges several dp sizes into a single frame size in pixels.
 */
package size;

import android.content.Context;

import client.AdSizeInfo;

import java.util.List;

// Resolves the requested ad sizes (in dp) to the pixel size of the ad frame.
public final class AdSizeResolver {
    // The frame fits the widest and tallest size; it is fluid when any size is.
    public static AdSizeInfo resolve(Context context, List<AdSizeInfo> sizes) {
        // Density is read once from the context's display metrics, so the result is in that
        // display's pixels.
        float density = context.getResources().getDisplayMetrics().density;
        int width = 0, height = 0;
        boolean fluid = false;
        for (AdSizeInfo s : sizes) {
            width = Math.max(width, s.width);
            height = Math.max(height, s.height);
            fluid |= s.fluid;
        }
        // Example: 320x50 and 300x250 at density 2.0 give a 640x500 frame, while an empty list
        // gives 0x0, not fluid.
        return new AdSizeInfo(Math.round(width * density), Math.round(height * density), fluid);
    }
}
