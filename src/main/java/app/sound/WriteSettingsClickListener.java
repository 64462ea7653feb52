/*
 * Click handler that opens the system screen where the user can let this app modify system
 * settings, pointed at the app's own package through a package: URI.
 */
package app.sound;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class WriteSettingsClickListener implements View.OnClickListener
{
    public final Fragment fragment;

    public WriteSettingsClickListener(final Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + fragment.getContext().getPackageName())));
    }
}
