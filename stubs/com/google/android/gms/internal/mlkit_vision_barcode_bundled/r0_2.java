// Stands in for the bundled protobuf runtime's invalid-protocol-message exception.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.io.IOException;

public class r0_2 extends IOException {
    public r0_2(String message) {
        super(message);
    }
}
