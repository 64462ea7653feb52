// Plain stand-in for the Google Mobile Ads SDK's debug dialog part that holds its context.
package adutil;

import android.content.Context;

public final class PurchaseLinkHolder {
    public final Context context;

    public PurchaseLinkHolder(Context context) {
        this.context = context;
    }
}
