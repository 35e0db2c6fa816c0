/*
 * Empty marker type for value parameters.
 */
package descriptors;

public interface ValueParameter {
}
