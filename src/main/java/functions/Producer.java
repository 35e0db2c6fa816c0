/*
 * A no-argument supplier; the lazy holders call it to compute their value.
 */
package functions;

public interface Producer<T> {
    T invoke();
}
