/*
 * Immutable width, height and fluid flag; AdSizeResolver reads dp sizes in this type and returns a
 * pixel size in it too.
 */
package client;

// A resolved ad size in pixels; fluid sizes have no fixed width.
public class AdSizeInfo {
    public final int width;
    public final int height;
    public final boolean fluid;

    public AdSizeInfo(int width, int height, boolean fluid) {
        this.width = width;
        this.height = height;
        this.fluid = fluid;
    }
}
