// Stand-in for the ad SDK's settable future.
package com.google.android.gms.internal.ads;

import async.FutureResult;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class Re extends CompletableFuture<Object> implements FutureResult {
    public void b(Throwable t) { completeExceptionally(t); }

    public void c(Runnable listener, Executor executor) { addListener(listener, executor); }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((v, t) -> executor.execute(listener));
    }
}
