/*
 * Immutable value parameter whose type and default flag are fixed at construction; through
 * ParameterRef it is also a ParameterDecl, so NamedDeclImpl can list it among a function's
 * parameters.
 */
package descriptorimpl;

import impl.ParameterRef;
import types.TypeRef;

public class ParameterImpl implements ParameterRef {
    private final TypeRef type;
    private final boolean hasDefault;

    public ParameterImpl(TypeRef type, boolean hasDefault) {
        this.type = type;
        this.hasDefault = hasDefault;
    }

    public TypeRef getType() {
        return type;
    }

    @Override
    public boolean declaresDefaultValue() {
        return hasDefault;
    }
}
