/*
 * Empty root type of all declarations, also used as the container type.
 */
package descriptors;

public interface Declaration {
}
