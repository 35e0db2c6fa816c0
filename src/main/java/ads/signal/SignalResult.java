/*
 * Immutable holder of two strings, each set once by the constructor; callers read the public final
 * fields directly, and nothing here rejects null.
 */
package ads.signal;

// Render signals of one request: plain signals, or a JSON form carrying its own request_id.
public final class SignalResult
{
    public final String signals;
    public final String signalsJson;

    public SignalResult(String signals, String signalsJson)
    {
        this.signals = signals;
        this.signalsJson = signalsJson;
    }
}
