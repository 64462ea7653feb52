/*
 * Makes a WebView load every followed link itself and return true, so navigation stays inside that
 * same view.
 */
package app.ui.handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class HomeWebViewClient extends WebViewClient
{
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        webView.loadUrl(url);
        return true;
    }
}
