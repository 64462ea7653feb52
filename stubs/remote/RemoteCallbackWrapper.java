// Plain stand-in for the Google Mobile Ads SDK's wrapper that carries a callback to its remote side.
package remote;

import fullscreen.FullScreenContentCallback;

public final class RemoteCallbackWrapper {
    public final FullScreenContentCallback callback;

    public RemoteCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
