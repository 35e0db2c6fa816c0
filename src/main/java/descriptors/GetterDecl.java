/*
 * Marker for property getters; it adds nothing to FunctionDecl.
 */
package descriptors;

public interface GetterDecl extends FunctionDecl {
}
