/*
 * Base of type references: constructor, marked nullability and unwrapping into concrete form.
 */
package types;

public abstract class TypeRef {
    public abstract TypeConstructorRef getConstructor();

    public abstract boolean isMarkedNullable();

    public abstract UnwrappedTypeRef unwrap();
}
