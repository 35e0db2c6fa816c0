/*
 * Compares by internal name text, so kotlin/Unit matches BuiltInNames.unit; a type whose
 * constructor is not a ClassDecl, such as a type parameter, never matches.
 */
package builtins;

import descriptors.ClassDecl;
import naming.NameRef;
import types.TypeRef;

public final class BuiltInTypes {
    /** Whether the type's class is the named built-in class, whatever its nullability. */
    public static boolean isType(TypeRef type, NameRef className) {
        return type.getConstructor() instanceof ClassDecl
                && ((ClassDecl) type.getConstructor()).getInternalName().equals(className.asString());
    }
}
