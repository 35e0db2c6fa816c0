/*
 * A type parameter that is its own type constructor; each getDefaultType call builds a new
 * SimpleTypeRef over itself, which TypeSignatures maps to Object.
 */
package descriptorimpl;

import descriptors.TypeParameterDecl;
import types.SimpleTypeRef;
import types.TypeConstructorRef;

public class TypeParameterImpl implements TypeParameterDecl, TypeConstructorRef {
    @Override
    public TypeConstructorRef getTypeConstructor() {
        return this;
    }

    @Override
    public SimpleTypeRef getDefaultType() {
        return new SimpleTypeRef(this, false);
    }
}
