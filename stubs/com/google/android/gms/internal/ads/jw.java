// Stand-in for the ad SDK's future utilities.
package com.google.android.gms.internal.ads;

import async.FutureResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class jw {
    public static FutureResult F0(Object value) {
        Re r = new Re();
        r.complete(value);
        return r;
    }

    public static FutureResult B0(Throwable t) {
        Re r = new Re();
        r.b(t);
        return r;
    }

    public static FutureResult P0(FutureResult f, tz fn, Executor executor) {
        Re r = new Re();
        f.addListener(() -> copy(f, fn, r), executor);
        return r;
    }

    public static FutureResult U0(FutureResult f, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        Re r = new Re();
        // Unlike Guava's withTimeout, a timeout here fails only the returned future and leaves f
        // running instead of cancelling it.
        ScheduledFuture<?> timer = scheduler.schedule(() -> r.b(new TimeoutException()), time, unit);
        f.addListener(() -> {
            timer.cancel(false);
            copy(f, v -> v, r);
        }, Runnable::run);
        return r;
    }

    private static void copy(FutureResult f, tz fn, Re r) {
        try {
            r.complete(fn.apply(f.get()));
        } catch (ExecutionException e) {
            r.b(e.getCause());
        } catch (Throwable t) {
            r.b(t);
        }
    }
}
