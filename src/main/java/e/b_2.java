package e;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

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
        final Fragment fragment = (Fragment)target;
        fragment.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + fragment.getContext().getPackageName())));
    }
}
