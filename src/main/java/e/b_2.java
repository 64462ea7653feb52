package e;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.r_2;

public final class b_2 implements View.OnClickListener
{
    public final int kind;
    public final Object target;

    public b_2(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final r_2 fragment = (r_2)target;
        fragment.O(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + fragment.k().getPackageName())));
    }
}
