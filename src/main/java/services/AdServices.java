/*
 * One eagerly built instance holds the clock, exception reporter and utilities that other code
 * reaches through AdServices.instance, such as the timestamps in SignalStore.
 */
package services;

import android.util.Log;

import util.AdUtilities;

import java.time.Clock;

// Global ad services: clock, exception reporter and utilities.
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final Clock clock = Clock.systemUTC();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();
    public final AdUtilities utilities = new AdUtilities();

    public static final class ExceptionReporter {
        // Reports a caught exception under the name of the place it came from.
        public void reportException(String where, Throwable e) {
            // Logs at warning level with the tag AdServices, the place as the message and the
            // exception's stack trace.
            Log.w("AdServices", where, e);
        }
    }
}
