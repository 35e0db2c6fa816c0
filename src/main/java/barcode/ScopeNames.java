/*
 * Two static helpers over ClassDecl: one builds a JVM-qualified member signature, and one tests
 * whether the class name is special.
 */
package barcode;

import descriptors.ClassDecl;
import typemapping.TypeMappingConfig;
import types.SimpleTypeRef;

public final class ScopeNames {
    /** "owner/Name.signature", the owner named as on the JVM. */
    public static String qualifiedSignature(ClassDecl owner, String signature) {
        return TypeMappingConfig.INSTANCE.internalName(owner.getInternalName()) + "." + signature;
    }

    /** Error types (of classes with special names) are kept without an abbreviation. */
    public static boolean keepsUnabbreviated(SimpleTypeRef type) {
        return type.getConstructor() instanceof ClassDecl && ((ClassDecl) type.getConstructor()).getName().special;
    }
}
