// Plain stand-in for KProgressHUD: a dialog with a spinning progress bar.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public final class KProgressHUD {
    public final Dialog dialog;

    public KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
    }

    public final KProgressHUD show() {
        dialog.show();
        return this;
    }

    public final void dismiss() {
        dialog.dismiss();
    }
}
