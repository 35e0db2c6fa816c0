/*
 * Empty marker type for reflective function references.
 */
package reflection;

public interface FunctionRef {
}
