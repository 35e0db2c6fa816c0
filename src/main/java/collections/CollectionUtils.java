/*
 * Gives Java access to Kotlin's zip; the result is as long as the shorter list.
 */
package collections;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static <A, B> List<Pair<A, B>> zip(List<A> first, List<B> second) {
        return CollectionsKt.zip(first, second);
    }
}
