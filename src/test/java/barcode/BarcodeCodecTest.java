/*
 * Checks three independent behaviours of code in the barcode package: ZigZagCodec decoding in 32
 * and 64 bits, that eight registrar singletons exist and throw on a bad context argument, and that
 * ComponentHolder and SingleComponentHolder take their fields from a builder by reference. Both
 * holders are also expected to reject a wrongly typed value with ClassCastException.
 */
package barcode;

import static org.junit.Assert.*;

import encoding.EncodingContext;
import encoding.MessageEncoder;
import org.junit.Test;
import params.ParamsBuilder;
import support.ComponentBuilder;

public class BarcodeCodecTest {
    @Test
    public void zigZagDecodes() {
        // Zigzag folds the low bit into the sign: 3 gives (3 >>> 1) xor -1 = -2, and 4 gives 2 xor
        // 0 = 2. An all-ones input must give Integer.MIN_VALUE, which only an unsigned shift
        // yields, since a signed one would give 0.
        assertEquals(-2, ZigZagCodec.decodeZigZag32(3));
        assertEquals(2, ZigZagCodec.decodeZigZag32(4));
        assertEquals(Integer.MIN_VALUE, ZigZagCodec.decodeZigZag32(-1));
        // 1L << 40 is even, so it halves to 1L << 39, which shows the 64-bit form keeps bits above
        // 32.
        assertEquals(1L << 39, ZigZagCodec.decodeZigZag64(1L << 40));
        assertEquals(Long.MIN_VALUE, ZigZagCodec.decodeZigZag64(-1L));
    }

    @Test
    public void registrarsLoadAndEncodeAsWritten() {
        MessageEncoder[] encoders = {RegistrarOne.INSTANCE, RegistrarTwo.INSTANCE, RegistrarThree.INSTANCE,
                RegistrarFour.INSTANCE, RegistrarFive.INSTANCE, RegistrarSix.INSTANCE, RegistrarSeven.INSTANCE,
                RegistrarEight.INSTANCE};
        for (MessageEncoder encoder : encoders) {
            assertNotNull(encoder);
            // The test expects encode to cast its second argument, so a String fails with
            // ClassCastException, while an EncodingContext that overrides nothing fails with
            // NullPointerException.
            assertThrows(ClassCastException.class, () -> encoder.encode("v", "not a context"));
            assertThrows(NullPointerException.class, () -> encoder.encode("v", new EncodingContext() {}));
        }
    }

    @Test
    public void holdersTakeTheBuildersValues() {
        ComponentBuilder builder = new ComponentBuilder();
        builder.config = new Config();
        builder.settings = new Settings();
        builder.primaryResource = new Resource();
        builder.secondaryResource = new Resource();
        ComponentHolder holder = new ComponentHolder(builder);
        assertSame(builder.config, holder.config);
        assertSame(builder.settings, holder.settings);
        assertSame(builder.primaryResource, holder.primaryResource);
        assertSame(builder.secondaryResource, holder.secondaryResource);
        // options was never set, and the holder is expected to carry that null through.
        assertNull(holder.options);
        builder.options = new Config();
        // A Config placed in options makes construction throw, unlike the Config in config.
        assertThrows(ClassCastException.class, () -> new ComponentHolder(builder));

        ParamsBuilder params = new ParamsBuilder();
        assertNull(new SingleComponentHolder(params).component);
        params.value = new Component();
        // A Component is taken by identity, while an Options in the same slot throws on the next
        // line.
        assertSame(params.value, new SingleComponentHolder(params).component);
        params.value = new Options();
        assertThrows(ClassCastException.class, () -> new SingleComponentHolder(params));
    }
}
