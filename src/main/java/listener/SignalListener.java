package listener;

// Listener waiting for a pending signal.
public interface SignalListener {
}
