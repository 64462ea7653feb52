package app.ui.handlers;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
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
        final ActivityHome home = this.home;
        home.interstitialAd = null;
        ((RelativeLayout)home.findViewById(R.id.estartapp)).setVisibility(View.VISIBLE);
        final TextView textView = (TextView)home.findViewById(R.id.textstartapp);
        textView.setVisibility(0);
        textView.setText(home.getString(R.string.start));
    }
    
    @Override
    public final void onAdLoaded(final Object o) {
        final InterstitialAd interstitial = (InterstitialAd)o;
        final ActivityHome home = this.home;
        home.interstitialAd = interstitial;
        Log.i("FadeMove", "onAdLoaded");
        ((TextView)home.findViewById(R.id.textstartapp)).setText(home.getString(R.string.start));
        final com.kaopiz.kprogresshud.KProgressHUD progressDialog = home.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
