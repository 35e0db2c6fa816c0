/*
 * Holds one outstanding signal request: its listener, request id, start time and attempt count. It
 * also holds a consumed flag that starts false and can be switched atomically across threads.
 */
package ads.signal;

import listener.SignalListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingSignal
{
    public final SignalListener listener;
    public final String requestId;
    public final long startTime;
    public final int attempts;
    public final AtomicBoolean consumed;

    public PendingSignal(SignalListener listener, String requestId, long startTime, int attempts)
    {
        consumed = new AtomicBoolean(false);
        this.listener = listener;
        this.requestId = requestId;
        this.startTime = startTime;
        this.attempts = attempts;
    }
}
