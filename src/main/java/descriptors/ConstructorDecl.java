/*
 * Marker for constructors; it adds nothing to FunctionDecl.
 */
package descriptors;

public interface ConstructorDecl extends FunctionDecl {
}
