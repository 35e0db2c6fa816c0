/*
 * Wraps the receiver type of a function; NamedDeclImpl keeps one of these, or null.
 */
package descriptorimpl;

import types.TypeRef;

public class ReceiverParameterImpl {
    private final TypeRef type;

    public ReceiverParameterImpl(TypeRef type) {
        this.type = type;
    }

    public TypeRef getType() {
        return type;
    }
}
