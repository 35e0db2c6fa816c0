/*
 * Holds a single shared MessageEncoder. Class loading describes one MessageType field, number 1,
 * with the default kind and finishes it.
 */
package barcode;

import common.ObjectChecks;
import encoding.EncodingContext;
import encoding.MessageEncoder;
import support.EncodingHelper;

public final class RegistrarSeven implements MessageEncoder {
    public static final RegistrarSeven INSTANCE;
    static {
        INSTANCE = new RegistrarSeven();
        EncodingHelper.finish(EncodingHelper.describe(MessageType.class, new FieldSpec(1, FieldKind.DEFAULT)));
    }

    /**
     * The value check runs before the context cast.
     */
    @Override
    public final void encode(Object value, Object context) {
        ObjectChecks.inspect(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
