/*
 * Holds only the setter given at construction; getSetter returns it unchanged, including null if
 * none was given.
 */
package descriptorimpl;

import descriptors.FunctionDecl;
import descriptors.PropertyDecl;

public class PropertyDeclImpl implements PropertyDecl {
    private final FunctionDecl setter;

    public PropertyDeclImpl(FunctionDecl setter) {
        this.setter = setter;
    }

    @Override
    public FunctionDecl getSetter() {
        return setter;
    }
}
