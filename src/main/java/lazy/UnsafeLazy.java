/*
 * value and initializer are public and start unset; value must be set to UNINITIALIZED for the
 * first read to run the initializer, and an initializer that throws is retried on the next read.
 */
package lazy;

import functions.Producer;

/** Runs the initializer on the first read with no guard: for one thread only. */
public class UnsafeLazy<T> implements LazyValue<T> {
    public Producer<T> initializer;
    public Object value;

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        if (value == LazyState.UNINITIALIZED) {
            value = initializer.invoke();
            initializer = null;
        }
        return (T) value;
    }
}
