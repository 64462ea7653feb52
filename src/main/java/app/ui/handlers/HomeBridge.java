/*
 * Wraps a fragment host and, when asked, casts the host object to the home activity to start
 * loading its interstitial; any other host type throws ClassCastException.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentHostCallback;

import com.example.sound.ActivityHome;

public final class HomeBridge
{
    public final FragmentHostCallback<?> host;
    
    public HomeBridge(final FragmentHostCallback<?> host) {
        this.host = host;
    }
    
    public final void openHomeScreen() {
        ((ActivityHome)this.host.onGetHost()).loadInterstitialAd();
    }
}
