// Plain stand-in for the Google Mobile Ads SDK's loaded full-screen ad: blank; show() reports it
// shown at once and dismissed on the next turn of the main loop, through the callback set on c.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import fullscreen.FullScreenContentCallback;
import interstitial.InterstitialAd;
import remote.AdsRemoteHandle;

public final class fk extends InterstitialAd {
    public final AdsRemoteHandle c = new AdsRemoteHandle();

    @Override
    public final void show(Activity activity) {
        if (c.callback == null) {
            return;
        }
        final FullScreenContentCallback callback = c.callback.callback;
        callback.onAdShown();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissed);
    }
}
