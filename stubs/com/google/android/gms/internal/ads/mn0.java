// Plain stand-in for the Google Mobile Ads SDK's event that AdEventListener receives.
package com.google.android.gms.internal.ads;

public final class mn0 {
    public final String message;

    public mn0(String message) {
        this.message = message;
    }
}
