/*
 * Full-screen ad lifecycle callback shared by two owners: kind 0 serves the home activity's
 * interstitial, and any other kind serves the app-open manager. Both owners clear their stored ad
 * on dismissal so the same ad is not shown twice. The home path then goes on to the main screen.
 * The app-open path resets the static showing flag that onAdShown sets and fetches a fresh ad.
 */
package app.ui.handlers;

import android.content.Intent;
import android.util.Log;

import com.example.sound.ActivityHome;
import com.example.sound.ads.AppOpenManager;
import com.example.sound.ui.MainActivity;

import fullscreen.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback
{
    public final int kind;
    public final Object target;
    
    public FullScreenAdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0: {
                Log.d("FadeMove", "Ad was clicked.");
                return;
            }
            default: {}
        }
    }
    
    @Override
    public final void onAdDismissed() {
        switch (kind) {
            case 0: {
                Log.d("FadeMove", "Ad dismissed fullscreen content.");
                final ActivityHome home = (ActivityHome)target;
                // Dropping the ad means a later start click finds no ad and goes straight to the
                // main screen, unless a new one has loaded.
                home.interstitialAd = null;
                home.progressDialog.dismiss();
                home.startActivity(new Intent(home.getApplication(), MainActivity.class));
                return;
            }
            default: {
                final AppOpenManager appOpenManager = (AppOpenManager)target;
                appOpenManager.appOpenAd = null;
                // The flag is static, so every manager instance shares it; onAdShown sets it to
                // true and this resets it.
                AppOpenManager.isShowingAd = false;
                appOpenManager.fetchAd();
            }
        }
    }
    
    @Override
    public final void onAdFailedToShow() {
        switch (kind) {
            case 0: {
                Log.e("FadeMove", "Ad failed to show fullscreen content.");
                final ActivityHome home = (ActivityHome)target;
                home.interstitialAd = null;
                // A failed show only closes the progress dialog and does not start the main
                // screen, so the user stays on home; control then falls into the empty default
                // branch.
                home.progressDialog.dismiss();
            }
            default: {}
        }
    }
    
    @Override
    public final void onAdImpression() {
        switch (kind) {
            case 0: {
                Log.d("FadeMove", "Ad recorded an impression.");
                return;
            }
            default: {}
        }
    }
    
    @Override
    public final void onAdShown() {
        switch (kind) {
            case 0: {
                Log.d("FadeMove", "Ad showed fullscreen content.");
                break;
            }
            default: {
                // Marks an app-open ad as on screen until the dismissal handler clears the flag.
                AppOpenManager.isShowingAd = true;
            }
        }
    }
}
