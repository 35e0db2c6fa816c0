/*
 * A single-method contract; SignalStore implements it by returning its entries as JSON.
 */
package ads.signal;

// Supplies the signals that a web view's script receives.
public interface SignalProvider
{
    String getSignals();
}
