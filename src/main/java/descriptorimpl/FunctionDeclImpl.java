/*
 * A plain function declaration: the given name and container are passed up unchanged.
 */
package descriptorimpl;

import descriptors.Declaration;

public class FunctionDeclImpl extends NamedDeclImpl {
    public FunctionDeclImpl(String name, Declaration container) {
        super(name, container);
    }
}
