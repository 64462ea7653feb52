// Plain stand-in for KProgressHUD under its shrunk name: a dialog with a spinning progress bar;
// c() shows it, a() dismisses it.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public final class f_2 {
    public final Dialog dialog;

    public f_2(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
    }

    public final f_2 c() {
        dialog.show();
        return this;
    }

    public final void a() {
        dialog.dismiss();
    }
}
