/*
 * Example: a nullable T becomes not nullable, a non-null T gives null unless force is set, and
 * String? gives null even with force, because its constructor is a class.
 */
package typechecking;

import descriptors.TypeParameterDecl;
import types.TypeChecks;
import types.UnwrappedTypeRef;

public final class NullabilityHelper {
    /** Only a type parameter's type (if nullable, or force) is made definitely not null here; others give null. */
    public static UnwrappedTypeRef tryMakeNotNull(UnwrappedTypeRef type, boolean force) {
        boolean applies = type.getConstructor() instanceof TypeParameterDecl && (force || TypeChecks.isNullable(type));
        return applies ? type.withNullability(false) : null;
    }
}
