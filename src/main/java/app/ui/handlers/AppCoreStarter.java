package app.ui.handlers;

import com.example.sound.AppCore;

import startup.Callback;

public final class AppCoreStarter implements Callback
{
    @Override
    public final void onComplete() {
        final String appOpenAdId = AppCore.appOpenAdId;
    }
}
