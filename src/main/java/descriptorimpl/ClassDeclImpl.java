/*
 * A class declaration held as its internal name and type parameters, both fixed at construction;
 * each call to getName derives the short name from the internal name.
 */
package descriptorimpl;

import descriptors.ClassDecl;
import descriptors.TypeParameterDecl;
import java.util.Arrays;
import java.util.List;
import naming.NameRef;
import types.TypeConstructorRef;

/** A class, named by its internal name; it is also the constructor of its types. */
public class ClassDeclImpl implements ClassDecl, TypeConstructorRef {
    private final String internalName;
    private final List<TypeParameterDecl> typeParameters;

    public ClassDeclImpl(String internalName, TypeParameterDecl... typeParameters) {
        this.internalName = internalName;
        // Arrays.asList gives a fixed-size list over the varargs array, so callers cannot add type
        // parameters later.
        this.typeParameters = Arrays.asList(typeParameters);
    }

    @Override
    public NameRef getName() {
        // The short name follows the last '/' or '$': kotlin/collections/Map$Entry gives Entry,
        // and Foo, which has neither, stays whole because -1 + 1 is 0.
        return new NameRef(internalName.substring(Math.max(internalName.lastIndexOf('/'), internalName.lastIndexOf('$')) + 1));
    }

    @Override
    public String getInternalName() {
        return internalName;
    }

    @Override
    public List<TypeParameterDecl> getDeclaredTypeParameters() {
        return typeParameters;
    }
}
