// Stand-in adapter for Material's Snackbar under its shrunk name: f() makes it, g() sets its
// action, h() shows it.
package z4;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class n_2 {
    public final Snackbar snackbar;

    private n_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static n_2 f(View view, CharSequence text) {
        return new n_2(Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE));
    }

    public final void g(View.OnClickListener listener) {
        snackbar.setAction(android.R.string.ok, listener);
    }

    public final void h() {
        snackbar.show();
    }
}
