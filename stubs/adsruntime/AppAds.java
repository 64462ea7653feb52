// Plain stand-in for the Google Mobile Ads SDK's entry point (the ads service is not rebuilt):
// initialize() starts it and reports completion, setEventListener() takes the listener for its
// events, linkOpener opens links the way its debug dialog does.
package adsruntime;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import events.AdEventListener;
import startup.Callback;

public final class AppAds {
    public static final AppAds instance = new AppAds();
    public final LinkOpener linkOpener = new LinkOpener();
    public AdEventListener eventListener;

    public static void initialize(Context context, Callback callback) {
        callback.onComplete();
    }

    public final void setEventListener(AdEventListener listener) {
        eventListener = listener;
    }

    public static final class LinkOpener {
        public final void openUri(Context context, Uri uri) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
