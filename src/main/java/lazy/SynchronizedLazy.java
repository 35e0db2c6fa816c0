/*
 * The volatile read lets later calls skip the lock, and the second check inside the lock stops a
 * waiting thread from computing the value again.
 */
package lazy;

import functions.Producer;

public class SynchronizedLazy<T> implements LazyValue<T> {
    private Producer<T> initializer;
    private volatile Object value = LazyState.UNINITIALIZED;

    public SynchronizedLazy(Producer<T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        if (value == LazyState.UNINITIALIZED) {
            synchronized (this) {
                if (value == LazyState.UNINITIALIZED) {
                    // If the initializer throws, value stays UNINITIALIZED and the next read tries
                    // again; after success, the initializer reference is dropped.
                    value = initializer.invoke();
                    initializer = null;
                }
            }
        }
        return (T) value;
    }
}
