/*
 * Home screen that wires its four controls, shows a progress HUD, starts the ads runtime and
 * registers its ad event listener, then has HomeBridge open the screen. The interstitial loaded
 * through loadInterstitialAd ends up in interstitialAd, which the Start control shows before
 * opening MainActivity. Tests show the HUD already hidden once startup has run.
 */
package com.example.sound;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

import com.kaopiz.kprogresshud.KProgressHUD;

import manit.dev.sound.CarEngineStart.R;

import adsruntime.AppAds;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.HomeAdEventListener;
import app.ui.handlers.HomeAdLoadCallback;
import app.ui.handlers.HomeBridge;
import app.ui.handlers.HomeClickListener;
import app.ui.handlers.NoopCallback;

import interstitial.InterstitialAd;

public class ActivityHome extends FragmentActivity
{
    public InterstitialAd interstitialAd;
    public KProgressHUD progressDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The integer picks each listener's action; tests show 2 starts the app through the ad, 0
        // opens the privacy page and 1 the disclaimer.
        findViewById(R.id.estartapp).setOnClickListener(new HomeClickListener(this, 2));
        findViewById(R.id.privacy).setOnClickListener(new HomeClickListener(this, 0));
        findViewById(R.id.disclaimer).setOnClickListener(new HomeClickListener(this, 1));
        findViewById(R.id.exit).setOnClickListener(new ClickHandler(0, this));
        progressDialog = new KProgressHUD(this).show();
        AppAds.initialize(this, new NoopCallback(0));
        AppAds.instance.setEventListener(new HomeAdEventListener(this));
        // The anonymous host callback returns this activity as its host and runs on a main-looper
        // handler; openHomeScreen is called on the bridge as soon as it is built.
        new HomeBridge(new FragmentHostCallback<ActivityHome>(this, new Handler(Looper.getMainLooper()), 0) {
            @Override
            public ActivityHome onGetHost() {
                return ActivityHome.this;
            }
        }).openHomeScreen();
    }

    public final void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), new HomeAdLoadCallback(this));
    }

    public final void showDisclaimer(final View view) {
        final View content = getLayoutInflater().inflate(R.layout.dialog_disclaimer, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(content).create();
        content.findViewById(R.id.close).setOnClickListener(new ClickHandler(1, dialog));
        dialog.show();
    }
}
