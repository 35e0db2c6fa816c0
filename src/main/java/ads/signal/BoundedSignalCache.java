package ads.signal;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insertion-ordered map of signal entries, bounded by the owner's size limit.
 *
 * <p>Evicted entries are recorded in the owner while holding the owner's lock.
 */
public final class BoundedSignalCache extends LinkedHashMap
{
    public final SignalStore owner;

    public BoundedSignalCache(SignalStore owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest)
    {
        synchronized (owner)
        {
            int size = size();
            // Eviction happens only when the size exceeds the owner's maxEntries. The eldest key
            // and its signal are then added to evictedEntries, and the entry is removed.
            if (size > owner.maxEntries)
            {
                owner.evictedEntries.add(new Pair(eldest.getKey(), ((SignalEntry)eldest.getValue()).signal));
                // The size has not changed since the check, so this returns true.
                return size() > owner.maxEntries;
            }
        }
        return false;
    }
}
