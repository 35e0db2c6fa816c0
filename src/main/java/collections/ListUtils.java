/*
 * Gives Java access to Kotlin's toMap; on duplicate keys, the value of the last pair wins.
 */
package collections;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ListUtils {
    public static <K, V> Map<K, V> toMap(List<Pair<K, V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
