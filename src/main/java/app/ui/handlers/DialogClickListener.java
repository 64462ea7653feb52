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
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 5: {
                ((AdCloser)target).close();
                return;
            }
            case 4: {
                ((AtomicInteger)target).set(n);
                return;
            }
            case 3: {
                if (n == 0) {
                    final EffectsFragment effectsFragment = (EffectsFragment)target;
                    Toast.makeText(effectsFragment.getContext(), effectsFragment.getString(R.string.ringtone_title), 0).show();
                    effectsFragment.setAsRingtone(1);
                }
                else if (n == 1) {
                    final EffectsFragment effectsFragment2 = (EffectsFragment)target;
                    Toast.makeText(effectsFragment2.getContext(), effectsFragment2.getString(R.string.notification_title), 0).show();
                    effectsFragment2.setAsRingtone(2);
                }
                else {
                    if (n != 2) {
                        return;
                    }
                    final EffectsFragment effectsFragment3 = (EffectsFragment)target;
                    Toast.makeText(effectsFragment3.getContext(), effectsFragment3.getString(R.string.alarm_title), 0).show();
                    effectsFragment3.setAsRingtone(3);
                }
                return;
            }
            case 2: {
                if (n == 0) {
                    final SpeechFragment speechFragment = (SpeechFragment)target;
                    Toast.makeText(speechFragment.getContext(), speechFragment.getString(R.string.ringtone_title), 0).show();
                    speechFragment.setAsRingtone(1);
                    return;
                }
                if (n == 1) {
                    final SpeechFragment speechFragment2 = (SpeechFragment)target;
                    Toast.makeText(speechFragment2.getContext(), speechFragment2.getString(R.string.notification_title), 0).show();
                    speechFragment2.setAsRingtone(2);
                    return;
                }
                if (n != 2) {
                    return;
                }
                final SpeechFragment speechFragment3 = (SpeechFragment)target;
                Toast.makeText(speechFragment3.getContext(), speechFragment3.getString(R.string.alarm_title), 0).show();
                speechFragment3.setAsRingtone(3);
                return;
            }
            case 1: {
                return;
            }
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            default: {
                AppAds.instance.linkOpener.openUri(((PurchaseLinkHolder)target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
            }
        }
    }
}
