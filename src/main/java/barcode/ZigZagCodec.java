/*
 * Reverses ZigZag encoding, mapping 0, 1, 2, 3 back to 0, -1, 1, -2, for 32- and 64-bit values.
 */
package barcode;

public abstract class ZigZagCodec {
    public static int decodeZigZag32(int x) {
        // (x >>> 1) ^ -(x & 1)
        return -(x & 1) ^ (x >>> 1);
    }

    public static long decodeZigZag64(long x) {
        // (x >>> 1) ^ -(x & 1)
        return -(x & 1L) ^ (x >>> 1);
    }
}
