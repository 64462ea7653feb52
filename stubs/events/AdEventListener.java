// Plain stand-in for the Google Mobile Ads SDK's listener for its events.
package events;

import com.google.android.gms.internal.ads.mn0;

public interface AdEventListener {
    void onAdEvent(mn0 event);
}
