/*
 * Read-only access to one value; lazy holders compute it on first read.
 */
package descriptors;

public interface ValueHolder<T> {
    T getValue();
}
