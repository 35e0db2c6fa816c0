/*
 * Holds the one scheduler given at construction; this class neither creates it nor shuts it down.
 */
package timeout;

import java.util.concurrent.ScheduledExecutorService;

// Owner of timed waits: the scheduler that ends them.
public final class TimeoutPolicy {
    public final ScheduledExecutorService scheduler;

    public TimeoutPolicy(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }
}
