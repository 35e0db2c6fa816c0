/*
 * For a list of 3 it returns 3, and for an empty collection 0; any iterable that is not a
 * Collection gets 10.
 */
package collections;

import java.util.Collection;

public final class IterableHelpers {
    /** The size of a collection, else 10: a capacity hint for a list built from the iterable. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
