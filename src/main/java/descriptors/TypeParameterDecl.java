/*
 * A type parameter, exposing its type constructor and its default type.
 */
package descriptors;

import types.SimpleTypeRef;
import types.TypeConstructorRef;

public interface TypeParameterDecl {
    TypeConstructorRef getTypeConstructor();

    SimpleTypeRef getDefaultType();
}
