/*
 * Opens the two-entry share/set-tone menu when a grid item is long-pressed. Kind 0 treats fragment
 * as a SpeechFragment and any other kind as an EffectsFragment. Both store the pressed position in
 * selectedIndex, then attach a DialogItemClickListener with this listener, the position and mode 0
 * for speech or 1 for effects.
 */
package app.sound;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import manit.dev.sound.CarEngineStart.R;

public final class SoundItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final int kind;
    public final Fragment fragment;

    public SoundItemLongClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                SpeechFragment speechFragment = (SpeechFragment) fragment;
                // Set before the menu shows, because saveSound and setAsRingtone read
                // selectedIndex when the choice is handled.
                speechFragment.selectedIndex = position;
                AlertDialog.Builder shareSoundDialogBuilder = new AlertDialog.Builder(speechFragment.getContext(), android.R.style.Theme_Material_Light_Dialog_Alert);
                CharSequence[] items = new CharSequence[] {speechFragment.getString(R.string.share_sound_title), speechFragment.getString(R.string.set_tone_as_title)};

                shareSoundDialogBuilder.setItems(items, new DialogItemClickListener(this, position, 0));
                shareSoundDialogBuilder.create();
                shareSoundDialogBuilder.show();
                break;
            default:
                EffectsFragment effectsFragment = (EffectsFragment) fragment;
                effectsFragment.selectedIndex = position;
                shareSoundDialogBuilder = new AlertDialog.Builder(effectsFragment.getContext(), android.R.style.Theme_Material_Light_Dialog_Alert);
                items = new CharSequence[] {effectsFragment.getString(R.string.share_sound_title), effectsFragment.getString(R.string.set_tone_as_title)};

                shareSoundDialogBuilder.setItems(items, new DialogItemClickListener(this, position, 1));
                shareSoundDialogBuilder.create();
                shareSoundDialogBuilder.show();
                break;

        }

        // Returning true consumes the long press, so the grid doesn't also treat it as a normal
        // click.
        return true;
    }
}
