/*
 * Builds a SimpleTypeRef from the expansion's constructor, nullability and arguments, then keeps
 * the alias type beside them.
 */
package types;

/** A type written through a type alias: the expanded type, remembering the alias's type. */
public class AbbreviatedTypeRef extends SimpleTypeRef {
    public final SimpleTypeRef abbreviation;

    public AbbreviatedTypeRef(SimpleTypeRef expanded, SimpleTypeRef abbreviation) {
        // SimpleTypeRef's equality uses only these three parts, so an abbreviated type equals its
        // plain expansion.
        super(expanded.constructor, expanded.nullable, expanded.arguments.toArray(new TypeRef[0]));
        this.abbreviation = abbreviation;
    }
}
