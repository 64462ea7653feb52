// Plain stand-in for the Google Mobile Ads SDK's full-screen ad (the ads service is not rebuilt):
// load() answers at once with a blank loaded ad (fk).
package interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.fk;

import loading.AdLoadCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdLoadCallback callback) {
        callback.onAdLoaded(new fk());
    }

    public abstract void show(Activity activity);
}
