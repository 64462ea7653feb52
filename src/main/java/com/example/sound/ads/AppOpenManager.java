/*
 * Loads a full-screen ad and shows it whenever any activity of the application starts. The
 * constructor registers for activity lifecycle events and requests an ad with AppCore's id. The
 * load callback stores that ad in appOpenAd. On each activity start, when an ad is held and none
 * is showing, a full-screen callback is attached before the ad is shown.
 */
package com.example.sound.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import com.example.sound.AppCore;
import com.google.android.gms.internal.ads.fk;

import adutil.AdLogger;

import app.ui.handlers.FullScreenAdCallback;

import interstitial.InterstitialAd;

import loading.AdLoadCallback;

import remote.RemoteCallbackWrapper;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks
{
    /**
     * This is static, so one flag covers the whole process. onActivityStarted skips showing while
     * it is true.
     */
    public static boolean isShowingAd;
    public final Application application;
    public InterstitialAd appOpenAd;

    public AppOpenManager(final Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public final void fetchAd() {
        InterstitialAd.load(application, AppCore.appOpenAdId, new AdLoadCallback() {
            @Override
            public void onAdLoaded(final Object ad) {
                appOpenAd = (InterstitialAd)ad;
            }
        });
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        // appOpenAd stays null until the load callback has delivered an ad.
        if (isShowingAd || appOpenAd == null) {
            return;
        }
        // If setting the callback throws, the error is only logged and the ad is still shown.
        try {
            ((fk)appOpenAd).c.setFullScreenCallback(new RemoteCallbackWrapper(new FullScreenAdCallback(1, this)));
        }
        catch (RemoteException ex) {
            AdLogger.logError("#007 Could not call remote method.", ex);
        }
        appOpenAd.show(activity);
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {}

    @Override
    public final void onActivityResumed(final Activity activity) {}

    @Override
    public final void onActivityPaused(final Activity activity) {}

    @Override
    public final void onActivityStopped(final Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(final Activity activity) {}
}
