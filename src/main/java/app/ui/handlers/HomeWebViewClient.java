package app.ui.handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class HomeWebViewClient extends WebViewClient
{
    public final int kind;
    public final Object target;

    public HomeWebViewClient(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        webView.loadUrl(url);
        return true;
    }
}
