/*
 * Ad event listener bound to the home activity; its event hook ignores every event it receives, so
 * the stored activity is not read here.
 */
package app.ui.handlers;

import com.example.sound.ActivityHome;
import com.google.android.gms.internal.ads.mn0;

import events.AdEventListener;

public final class HomeAdEventListener implements AdEventListener
{
    public final ActivityHome home;
    
    public HomeAdEventListener(final ActivityHome home) {
        this.home = home;
    }
    
    @Override
    public final void onAdEvent(final mn0 event) {
    }
}
