// Stand-in for the ad SDK's base web view client.
package com.google.android.gms.internal.ads;

import android.webkit.WebViewClient;

public class Oa extends WebViewClient {
}
