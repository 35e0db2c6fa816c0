/*
 * Empty marker type for reflective property references.
 */
package reflection;

public interface PropertyRef {
}
