/*
 * Click listener for the home screen buttons, dispatching on kind. Kind 0 shows the privacy policy
 * in a web view dialog, and kind 1 shows the disclaimer. Any other value opens the main screen,
 * showing the loaded interstitial first when one exists. When an ad is shown, navigation is left
 * to the full-screen callback's dismissal handler.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.example.sound.ActivityHome;
import com.example.sound.ui.MainActivity;
import com.google.android.gms.internal.ads.fk;

import manit.dev.sound.CarEngineStart.R;

import remote.AdsRemoteHandle;
import remote.RemoteCallbackWrapper;

import adutil.AdLogger;

import interstitial.InterstitialAd;

public final class HomeClickListener implements View.OnClickListener
{
    public final ActivityHome activity;
    public final int kind;
    
    public HomeClickListener(final ActivityHome activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            default: {
                final InterstitialAd interstitialAd = activity.interstitialAd;
                if (interstitialAd != null) {
                    // A kind 0 callback sends the ad's dismissal and failure events back to this
                    // activity.
                    final FullScreenAdCallback fullScreenAdCallback = new FullScreenAdCallback(0, activity);
                    final fk ad = (fk)interstitialAd;
                    // The callback is registered on the ad's remote handle before the ad is shown;
                    // if the remote call throws, the error is logged and the ad is still shown
                    // without the callback.
                    try {
                        final AdsRemoteHandle handle = ad.c;
                        if (handle != null) {
                            handle.setFullScreenCallback(new RemoteCallbackWrapper(fullScreenAdCallback));
                        }
                    }
                    catch (RemoteException ex) {
                        AdLogger.logError("#007 Could not call remote method.", ex);
                    }
                    // The progress dialog shown here is dismissed by the callback when the ad is
                    // dismissed or fails to show.
                    activity.progressDialog.show();
                    activity.interstitialAd.show(activity);
                }
                else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    // With no ready ad, navigation happens at once.
                    activity.startActivity(new Intent(activity.getApplication(), MainActivity.class));
                }
                return;
            }
            case 1: {
                activity.showDisclaimer(view);
                return;
            }
            case 0: {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Privacy Policy");
                final WebView contentView = new WebView(activity);
                contentView.loadUrl(activity.getString(R.string.privacy_policy));
                contentView.setWebViewClient(new HomeWebViewClient());
                builder.setView(contentView);
                // DialogClickListener kind 0 dismisses the clicked dialog and does not use the
                // target passed here.
                builder.setNegativeButton("Ok", new DialogClickListener(0, this));
                builder.show();
                return;
            }
        }
    }
}
