/*
 * Provides one shared MessageEncoder. Its static initializer describes MessageType fields numbered
 * 1 through 4, all of the default kind, and finishes each one.
 */
package barcode;

import common.ObjectChecks;
import encoding.EncodingContext;
import encoding.MessageEncoder;
import support.EncodingHelper;

public final class RegistrarFour implements MessageEncoder {
    public static final RegistrarFour INSTANCE;
    static {
        // The singleton is set first; then each of the four numbered field specs is described and
        // finished in ascending order.
        INSTANCE = new RegistrarFour();
        EncodingHelper.finish(EncodingHelper.describe(MessageType.class, new FieldSpec(1, FieldKind.DEFAULT)));
        EncodingHelper.finish(EncodingHelper.describe(MessageType.class, new FieldSpec(2, FieldKind.DEFAULT)));
        EncodingHelper.finish(EncodingHelper.describe(MessageType.class, new FieldSpec(3, FieldKind.DEFAULT)));
        EncodingHelper.finish(EncodingHelper.describe(MessageType.class, new FieldSpec(4, FieldKind.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectChecks.inspect(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
