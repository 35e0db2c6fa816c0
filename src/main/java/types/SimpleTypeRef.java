/*
 * A type reference made of a constructor, a nullability flag and argument types, compared by
 * value. withNullability builds a new instance rather than changing this one, and equals and
 * hashCode both go through the same three-part key, so they stay consistent.
 */
package types;

import java.util.Arrays;
import java.util.List;

public class SimpleTypeRef extends UnwrappedTypeRef {
    public final TypeConstructorRef constructor;
    public final boolean nullable;
    public final List<TypeRef> arguments;

    public SimpleTypeRef(TypeConstructorRef constructor, boolean nullable, TypeRef... arguments) {
        this.constructor = constructor;
        this.nullable = nullable;
        // Arrays.asList wraps the varargs array, so the list is fixed-size and backed by that
        // array.
        this.arguments = Arrays.asList(arguments);
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public SimpleTypeRef withNullability(boolean nullable) {
        return new SimpleTypeRef(constructor, nullable, arguments.toArray(new TypeRef[0]));
    }

    private List<Object> key() {
        // List.of throws on null elements, so constructor must not be null when equals or hashCode
        // runs.
        return List.of(constructor, nullable, arguments);
    }

    @Override
    public boolean equals(Object o) {
        // Any subclass, AbbreviatedTypeRef included, equals a plain SimpleTypeRef with the same
        // key.
        return o instanceof SimpleTypeRef && ((SimpleTypeRef) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
