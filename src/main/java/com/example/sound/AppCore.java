/*
 * Sets up ads when the application process starts, and keeps the app-open ad manager for the life
 * of the process.
 */
package com.example.sound;

import android.app.Application;

import com.example.sound.ads.AppOpenManager;

import manit.dev.sound.CarEngineStart.R;

import adsruntime.AppAds;

import app.ui.handlers.AppCoreStarter;

public class AppCore extends Application
{
    public static String appOpenAdId;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before AppOpenManager is built, because its constructor loads an ad using
        // this id.
        AppCore.appOpenAdId = getString(R.string.app_open_ad_id);
        AppAds.initialize(this, new AppCoreStarter());
        this.appOpenManager = new AppOpenManager(this);
    }
}
