// Plain stand-in for the Google Mobile Ads SDK's logger.
package adutil;

import android.util.Log;

public final class AdLogger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
