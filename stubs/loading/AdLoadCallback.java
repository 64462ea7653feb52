// Plain stand-in for the Google Mobile Ads SDK's ad load callback.
package loading;

import errors.AdLoadError;

/**
 * Not generic, unlike the SDK's class; ads arrive as Object.
 */
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(AdLoadError error) {}

    public void onAdLoaded(Object ad) {}
}
