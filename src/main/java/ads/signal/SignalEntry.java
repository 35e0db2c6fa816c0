/*
 * Holds one cached signal string together with its timestamp and its set of tags, all in final
 * fields.
 */
package ads.signal;

import java.util.HashSet;
import java.util.Set;

public final class SignalEntry
{
    public final Long timestamp;
    public final String signal;
    public final Set tags;

    public SignalEntry(Long timestamp, String signal, HashSet tags)
    {
        this.timestamp = timestamp;
        this.signal = signal;
        this.tags = tags;
    }
}
