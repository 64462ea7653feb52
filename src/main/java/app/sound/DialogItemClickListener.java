/*
 * Acts on the choice made in the long-press menu built by SoundItemLongClickListener. Mode 0 works
 * on a SpeechFragment and any other mode on an EffectsFragment, each reached through the
 * listener's fragment field; which 0 shares the sound and which 1 sets it as a tone. Sharing
 * copies the raw resource to a .mp3 file with saveSound and sends a FileProvider URI for it
 * through a chooser. Setting a tone checks the storage grant and, from Android M on, the
 * system-settings write grant, then copies the resource to an extensionless file and opens a
 * second menu handled by DialogClickListener. File names come from the fragment's selectedIndex,
 * which the long-press handler set to position.
 */
package app.sound;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import manit.dev.sound.CarEngineStart.R;

import app.ui.handlers.DialogClickListener;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the speech tab, anything else for the effects tab. It must match the fragment type
     * held by listener, or the cast throws.
     */
    public final int mode;
    /**
     * Both branches cast this to SoundItemLongClickListener to reach the fragment that opened the
     * menu.
     */
    public final AdapterView.OnItemLongClickListener listener;
    public final int position;

    public DialogItemClickListener(AdapterView.OnItemLongClickListener listener, int position, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                SpeechFragment speechFragment;
                // which is the tapped row of the items array built in SoundItemLongClickListener:
                // 0 is the share entry and 1 the set-tone entry. Other values do nothing.
                switch (which) {
                    case 0:
                        SoundItemLongClickListener soundItemLongClickListener = (SoundItemLongClickListener) listener;
                        speechFragment = (SpeechFragment) soundItemLongClickListener.fragment;
                        // Without the storage grant, the request is started and nothing else
                        // happens. The result arrives asynchronously, so the user has to pick
                        // Share again after granting.
                        if (ContextCompat.checkSelfPermission(speechFragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(speechFragment.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                        } else if (speechFragment.saveSound(position, true)) {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            String path = Environment
                                    .getExternalStorageDirectory()
                                    .toString();
                            // getUriForFile needs the authority to match a FileProvider registered
                            // for the app and the file to lie in one of its configured paths;
                            // otherwise it throws IllegalArgumentException.
                            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(speechFragment.getContext(), "manit.dev.sound.CarEngineStart.fileprovider", new File(path + "/2131886158/" + speechFragment.soundNames[speechFragment.selectedIndex] + ".mp3")));
                            share.setType("audio/mp3");
                            speechFragment
                                    .startActivity(Intent.createChooser(
                                            share,
                                            speechFragment
                                                    .getString(R.string.share_sound_via)
                                    ));
                        }
                        break;
                    case 1:
                        soundItemLongClickListener = (SoundItemLongClickListener) listener;
                        speechFragment = (SpeechFragment) soundItemLongClickListener.fragment;
                        int sdkVersion = Build.VERSION.SDK_INT;

                        // Runtime permissions and Settings.System.canWrite exist only from API 23
                        // (M), so both checks are skipped on older versions, where storage access
                        // is granted at install time.
                        if (sdkVersion >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(speechFragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(speechFragment.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                            }
                            // The WRITE_SETTINGS grant can't be asked for with requestPermissions.
                            // Instead, an indefinite Snackbar stays up until the user acts on it,
                            // and its OK action goes to WriteSettingsClickListener.
                            if (!Settings.System.canWrite(speechFragment.getContext())) {
                                Snackbar notice = Snackbar.make(speechFragment.tabView, speechFragment.getString(R.string.notice_that_app_needs_access_to_settings), Snackbar.LENGTH_INDEFINITE);
                                notice.setAction(android.R.string.ok, new WriteSettingsClickListener(speechFragment));
                                notice.show();

                            }
                        }

                        // Both checks are repeated here because the requests above are
                        // asynchronous, so the tone menu appears only if both grants already hold
                        // at this moment. The sdkVersion test short-circuits, so canWrite is never
                        // called below M.
                        if (ContextCompat.checkSelfPermission(speechFragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && (sdkVersion < Build.VERSION_CODES.M || Settings.System.canWrite(speechFragment.getContext()))) {
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(speechFragment.getContext(), android.R.style.Theme_Material_Light_Dialog_Alert);
                            final CharSequence[] items = new CharSequence[] {
                                    speechFragment.getString(R.string.ringtone_title),
                                    speechFragment.getString(R.string.notification_title),
                                    speechFragment.getString(R.string.alarm_title)
                            };
                            // Code 2 identifies the speech tab to DialogClickListener; the effects
                            // branch passes 3.
                            dialogBuilder.setItems(items, new DialogClickListener(2, speechFragment));
                            dialogBuilder.create();
                            // saveSound with false writes the file without an extension, the name
                            // setAsRingtone later registers. The menu shows only when that copy
                            // succeeded.
                            if (speechFragment.saveSound(position, false)) {
                                dialogBuilder.show();
                            }
                        }
                        break;

                }

                break;
            default:
                EffectsFragment effectsFragment;
                // Same two actions as the speech branch, applied to the EffectsFragment, which the
                // effects tab reaches by passing mode 1.
                switch (which) {
                    case 0:
                        SoundItemLongClickListener soundItemLongClickListener = (SoundItemLongClickListener) listener;
                        effectsFragment = (EffectsFragment) soundItemLongClickListener.fragment;
                        if (ContextCompat.checkSelfPermission(effectsFragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(effectsFragment.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                        } else if (effectsFragment.saveSound(position, true)) {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            String path = Environment
                                    .getExternalStorageDirectory()
                                    .toString();
                            // The '.mp3' suffix has to stay in step with saveSound(…, true), which
                            // names the copied file the same way.
                            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(effectsFragment.getContext(), "manit.dev.sound.CarEngineStart.fileprovider", new File(path + "/2131886158/" + effectsFragment.soundNames[effectsFragment.selectedIndex] + ".mp3")));
                            share.setType("audio/mp3");
                            effectsFragment
                                    .startActivity(Intent.createChooser(
                                            share,
                                            effectsFragment
                                                    .getString(R.string.share_sound_via)
                                    ));
                        }
                        break;
                    case 1:
                        soundItemLongClickListener = (SoundItemLongClickListener) listener;
                        effectsFragment = (EffectsFragment) soundItemLongClickListener.fragment;
                        int sdkVersion = Build.VERSION.SDK_INT;

                        if (sdkVersion >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(effectsFragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(effectsFragment.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                            }
                            if (!Settings.System.canWrite(effectsFragment.getContext())) {
                                Snackbar notice = Snackbar.make(effectsFragment.tabView, effectsFragment.getString(R.string.notice_that_app_needs_access_to_settings), Snackbar.LENGTH_INDEFINITE);
                                notice.setAction(android.R.string.ok, new WriteSettingsClickListener(effectsFragment));
                                notice.show();

                            }
                        }

                        if (ContextCompat.checkSelfPermission(effectsFragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && (sdkVersion < Build.VERSION_CODES.M || Settings.System.canWrite(effectsFragment.getContext()))) {
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(effectsFragment.getContext(), android.R.style.Theme_Material_Light_Dialog_Alert);
                            final CharSequence[] items = new CharSequence[] {
                                    effectsFragment.getString(R.string.ringtone_title),
                                    effectsFragment.getString(R.string.notification_title),
                                    effectsFragment.getString(R.string.alarm_title)
                            };
                            dialogBuilder.setItems(items, new DialogClickListener(3, effectsFragment));
                            dialogBuilder.create();
                            if (effectsFragment.saveSound(position, false)) {
                                dialogBuilder.show();
                            }
                        }
                        break;

                }

                break;


        }
    }

}
