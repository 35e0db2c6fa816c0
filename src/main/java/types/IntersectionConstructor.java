/*
 * Holds the supertypes of an intersection and turns itself into a non-null simple type with no
 * arguments; alternative stays null until something assigns it.
 */
package types;

import java.util.Collection;

/** An intersection type's constructor; alternative, where known, stands for the whole. */
public class IntersectionConstructor implements TypeConstructorRef {
    public final Collection<TypeRef> supertypes;
    public TypeRef alternative;

    public IntersectionConstructor(Collection<TypeRef> supertypes) {
        this.supertypes = supertypes;
    }

    public SimpleTypeRef createType() {
        return new SimpleTypeRef(this, false);
    }
}
