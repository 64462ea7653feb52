// Plain stand-in for the Google Mobile Ads SDK's FullScreenContentCallback.
package fullscreen;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissed() {}

    /**
     * Gets no AdError, unlike the SDK's callback.
     */
    public void onAdFailedToShow() {}

    public void onAdImpression() {}

    public void onAdShown() {}
}
