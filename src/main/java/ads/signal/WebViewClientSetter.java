/*
 * Installs a JsSignalWebViewClient on its WebView. Kind 0 reads the current client and stops if
 * that throws IllegalStateException or the target is already installed. Otherwise it keeps any
 * other non-null client in originalClient, sets the target and injects signals at once. Any other
 * kind posts a kind-0 setter to the client's executor.
 */
package ads.signal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Binds a JsSignalWebViewClient to its webView.
public final class WebViewClientSetter implements Runnable
{
    public final JsSignalWebViewClient target;
    public final int kind;

    public WebViewClientSetter(JsSignalWebViewClient target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
        case 0:
            WebView webView = target.webView;
            WebViewClient client;
            try
            {
                client = webView.getWebViewClient();
            }
            catch (IllegalStateException ignored)
            {
                return;
            }
            if (client == target) return;
            if (client != null) target.originalClient = client;
            webView.setWebViewClient(target);
            target.injectSignals();
            return;

        default:
            // Runs the binding step (kind 0) on the client's executor.
            target.executor.execute(new WebViewClientSetter(target, 0));
            return;
        }
    }
}
