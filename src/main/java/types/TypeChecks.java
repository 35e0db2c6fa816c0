/*
 * Nullability is read only from the type's own marked-nullable flag.
 */
package types;

public final class TypeChecks {
    public static boolean isNullable(TypeRef type) {
        return type.isMarkedNullable();
    }
}
