/*
 * Stores the clock's current epoch milliseconds as a long under key, replacing any existing value.
 */
package timing;

import android.os.Bundle;

import java.time.Clock;

// Writes timestamps into a tracing Bundle.
public final class BundleTimer {
    public static void putTimestamp(Clock clock, Bundle bundle, String key) {
        bundle.putLong(key, clock.millis());
    }
}
