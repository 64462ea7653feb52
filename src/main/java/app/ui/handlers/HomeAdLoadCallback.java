/*
 * Load callback for the home interstitial. On success it stores the ad on the activity and closes
 * the loading dialog. On failure it clears the ad and shows the start controls, so the user can go
 * on without an ad.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.sound.ActivityHome;

import manit.dev.sound.CarEngineStart.R;

import loading.AdLoadCallback;

import errors.AdLoadError;

import interstitial.InterstitialAd;

public final class HomeAdLoadCallback extends AdLoadCallback
{
    public final ActivityHome home;
    
    public HomeAdLoadCallback(final ActivityHome home) {
        this.home = home;
    }
    
    @Override
    public final void onAdFailedToLoad(final AdLoadError adLoadError) {
        Log.d("FadeMove", adLoadError.toString());
        // A null ad makes the home start click open the main screen directly instead of showing an
        // ad.
        home.interstitialAd = null;
        home.findViewById(R.id.estartapp).setVisibility(View.VISIBLE);
        final TextView textView = home.findViewById(R.id.textstartapp);
        textView.setVisibility(View.VISIBLE);
        textView.setText(home.getString(R.string.start));
    }
    
    @Override
    public final void onAdLoaded(final Object o) {
        home.interstitialAd = (InterstitialAd)o;
        Log.i("FadeMove", "onAdLoaded");
        ((TextView)home.findViewById(R.id.textstartapp)).setText(home.getString(R.string.start));
        // The progress dialog is checked for null before it is dismissed.
        if (home.progressDialog != null) {
            home.progressDialog.dismiss();
        }
    }
}
