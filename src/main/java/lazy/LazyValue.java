/*
 * A lazily computed value holder; the three lazy classes implement it.
 */
package lazy;

import descriptors.ValueHolder;

public interface LazyValue<T> extends ValueHolder<T> {
}
