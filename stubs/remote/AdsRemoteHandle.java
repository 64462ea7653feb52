// Plain stand-in for the Google Mobile Ads SDK's remote handle of a loaded ad.
package remote;

import android.os.RemoteException;

public final class AdsRemoteHandle {
    public RemoteCallbackWrapper callback;

    public final void setFullScreenCallback(RemoteCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
