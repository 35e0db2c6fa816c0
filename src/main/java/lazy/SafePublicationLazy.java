/*
 * value has no initial value here, so whoever creates one must set it to UNINITIALIZED and set the
 * initializer before the first read; while value is null, getValue returns null without running
 * anything.
 */
package lazy;

import functions.Producer;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Racing first reads may each run the initializer; the first value stored wins. */
public class SafePublicationLazy<T> implements LazyValue<T> {
    private static final AtomicReferenceFieldUpdater<SafePublicationLazy, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy.class, Object.class, "value");
    public volatile Producer<T> initializer;
    public volatile Object value;

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Producer<T> init = initializer;
        // Only the thread whose compareAndSet succeeds clears the initializer; a losing thread's
        // result is dropped, and that thread returns the winner's value.
        if (value == LazyState.UNINITIALIZED && init != null && VALUE.compareAndSet(this, LazyState.UNINITIALIZED, init.invoke())) {
            initializer = null;
        }
        return (T) value;
    }
}
