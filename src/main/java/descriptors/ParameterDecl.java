/*
 * Marker that ties function parameters to the ValueParameter type.
 */
package descriptors;

public interface ParameterDecl extends ValueParameter {
}
