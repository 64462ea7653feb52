// Plain stand-in for the Google Mobile Ads SDK's initialization-complete listener.
package startup;

/**
 * Gets no InitializationStatus, unlike the SDK's listener.
 */
public interface Callback {
    void onComplete();
}
