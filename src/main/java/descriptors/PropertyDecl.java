/*
 * A property seen only through its setter function.
 */
package descriptors;

public interface PropertyDecl {
    FunctionDecl getSetter();
}
