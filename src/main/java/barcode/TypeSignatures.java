/*
 * Turns a Kotlin type into its JVM descriptor string, recursing through intersection alternatives
 * and array elements, and uses TypeMappingConfig for primitive and class names and JvmTypeFactory
 * for the L...; and [ forms.
 */
package barcode;

import descriptors.ClassDecl;
import jvmtypes.JvmTypeFactory;
import typemapping.TypeMappingConfig;
import types.IntersectionConstructor;
import types.SimpleTypeRef;
import types.TypeRef;

public final class TypeSignatures {
    /**
     * The JVM descriptor of a type: primitives unless nullable, Array as "[" and its element's object type,
     * classes as their Java class. Type parameters erase to Object, intersections to their
     * alternative (else Object).
     */
    public static String mapType(TypeRef type, JvmTypeFactory factory, TypeMappingConfig config) {
        Object constructor = type.getConstructor();
        if (constructor instanceof IntersectionConstructor && ((IntersectionConstructor) constructor).alternative != null) {
            return mapType(((IntersectionConstructor) constructor).alternative, factory, config);
        }
        // Type parameters, and intersections with no alternative, reach here and become
        // Ljava/lang/Object;.
        if (!(constructor instanceof ClassDecl)) {
            return factory.objectType("java/lang/Object");
        }
        String name = ((ClassDecl) constructor).getInternalName();
        if (name.equals("kotlin/Array")) {
            // The element is forced nullable so that primitive elements box: Array<Int> maps a
            // nullable kotlin/Int, giving [Ljava/lang/Integer;.
            return factory.arrayType(mapType(((SimpleTypeRef) type.unwrap()).arguments.get(0).unwrap().withNullability(true), factory, config));
        }
        String primitive = config.primitive(name);
        return primitive != null && (primitive.length() > 1 || !type.isMarkedNullable()) ? primitive
                : factory.objectType(config.internalName(name));
    }

    /** Type arguments here are invariant, so a type is its own projection. */
    public static Object asTypeProjection(SimpleTypeRef type) {
        return type;
    }
}
