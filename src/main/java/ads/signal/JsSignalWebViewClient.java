/*
 * Injects signals into a WebView page by running a JavaScript snippet built from a client-flag
 * format string and the provider's current signals. Injection runs when a page starts loading and
 * again when it finishes, each time before the superclass handler. WebViewClientSetter installs
 * this client and keeps any client it replaces in originalClient.
 */
package ads.signal;

import client.ClientFlags;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.Ne;
import com.google.android.gms.internal.ads.Oa;
import com.google.android.gms.internal.ads.oC;
import com.google.android.gms.internal.ads.z8;

import java.util.Locale;

public final class JsSignalWebViewClient extends Oa
{
    public final WebView webView;
    public final SignalProvider signalProvider;
    public final oC executor;
    public WebViewClient originalClient;

    public JsSignalWebViewClient(WebView webView, SignalProvider signalProvider, Ne executor)
    {
        this.webView = webView;
        this.signalProvider = signalProvider;
        this.executor = executor;
    }

    public final void injectSignals()
    {
        z8 jsFormatFlag = H8.r9;
        // The flag value is formatted with the default locale and getSignals() as its only
        // argument.
        String js = String.format(Locale.getDefault(), (String) ClientFlags.instance.flags.a(jsFormatFlag), signalProvider.getSignals());
        // No result callback is passed, so whatever the script returns is not read.
        webView.evaluateJavascript(js, null);
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        injectSignals();
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        injectSignals();
        super.onPageStarted(view, url, favicon);
    }
}
