/*
 * Dialog button listener that picks its behaviour from an integer kind fixed at construction and
 * casts the stored target to match. Kinds cover dismissing the dialog, ignoring the click, and
 * assigning a sound as ringtone, notification or alarm from either the speech or the effects
 * screen. They also cover recording the chosen index in an AtomicInteger and closing an ad. Any
 * other kind opens a help page.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicInteger;

import manit.dev.sound.CarEngineStart.R;

import adutil.AdCloser;
import adutil.PurchaseLinkHolder;

import adsruntime.AppAds;

import app.sound.SpeechFragment;
import app.sound.EffectsFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final Object target;
    
    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (kind) {
            case 5: {
                ((AdCloser)target).close();
                return;
            }
            case 4: {
                ((AtomicInteger)target).set(which);
                return;
            }
            // Maps the clicked list index to a tone type: index 0 gives type 1 (ringtone), 1 gives
            // 2 (notification) and 2 gives 3 (alarm). Any other value, such as a dialog button's
            // negative constant, returns without a toast.
            case 3: {
                if (which == 0) {
                    final EffectsFragment effectsFragment = (EffectsFragment)target;
                    Toast.makeText(effectsFragment.getContext(), effectsFragment.getString(R.string.ringtone_title), Toast.LENGTH_SHORT).show();
                    effectsFragment.setAsRingtone(1);
                }
                else if (which == 1) {
                    final EffectsFragment effectsFragment = (EffectsFragment)target;
                    Toast.makeText(effectsFragment.getContext(), effectsFragment.getString(R.string.notification_title), Toast.LENGTH_SHORT).show();
                    effectsFragment.setAsRingtone(2);
                }
                else {
                    if (which != 2) {
                        return;
                    }
                    final EffectsFragment effectsFragment = (EffectsFragment)target;
                    Toast.makeText(effectsFragment.getContext(), effectsFragment.getString(R.string.alarm_title), Toast.LENGTH_SHORT).show();
                    effectsFragment.setAsRingtone(3);
                }
                return;
            }
            // Uses the same index-to-type mapping as the effects case, applied to the speech
            // screen; a toast with the matching title is shown before setAsRingtone runs.
            case 2: {
                if (which == 0) {
                    final SpeechFragment speechFragment = (SpeechFragment)target;
                    Toast.makeText(speechFragment.getContext(), speechFragment.getString(R.string.ringtone_title), Toast.LENGTH_SHORT).show();
                    speechFragment.setAsRingtone(1);
                    return;
                }
                if (which == 1) {
                    final SpeechFragment speechFragment = (SpeechFragment)target;
                    Toast.makeText(speechFragment.getContext(), speechFragment.getString(R.string.notification_title), Toast.LENGTH_SHORT).show();
                    speechFragment.setAsRingtone(2);
                    return;
                }
                if (which != 2) {
                    return;
                }
                final SpeechFragment speechFragment = (SpeechFragment)target;
                Toast.makeText(speechFragment.getContext(), speechFragment.getString(R.string.alarm_title), Toast.LENGTH_SHORT).show();
                speechFragment.setAsRingtone(3);
                return;
            }
            // The click is accepted and nothing is done here.
            case 1: {
                return;
            }
            case 0: {
                // Closes the dialog that received the click, whatever the target is.
                dialogInterface.dismiss();
                return;
            }
            default: {
                // Opens a fixed help address through the app-wide ad runtime's link opener, using
                // the context kept in the holder.
                AppAds.instance.linkOpener.openUri(((PurchaseLinkHolder)target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
            }
        }
    }
}
