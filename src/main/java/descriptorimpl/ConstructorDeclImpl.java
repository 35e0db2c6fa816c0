/*
 * A function declaration named <init> whose container is the owning class, so its NameRef is
 * special.
 */
package descriptorimpl;

import descriptors.ClassDecl;
import descriptors.ConstructorDecl;

public class ConstructorDeclImpl extends NamedDeclImpl implements ConstructorDecl {
    public ConstructorDeclImpl(ClassDecl owner) {
        super("<init>", owner);
    }
}
