/*
 * Plays a sound when a grid button is tapped, or for any other mode acts on w_2 objects. Modes 0,
 * 1 and 2 each cast object to a SoundListAdapter and play entry index of TabOneFragment.sounds,
 * SpeechFragment.rawSounds or EffectsFragment.rawSounds through the MainActivity's mediaPlayer
 * field. SoundListAdapter.getView creates one instance per button, so mode, object and index fix
 * the action when the button is bound.
 */
package app.sound;

import android.media.MediaPlayer;
import android.view.View;

import com.example.sound.ui.MainActivity;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.datepicker.w_2;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. It must agree with the runtime type of object, or the cast
     * there throws ClassCastException.
     */
    public final int mode;
    public final Object object;
    /**
     * Position of the button's item, used directly as an index into the chosen sound table, so it
     * must be below that table's length.
     */
    public final int index;

    public ButtonClickListener(Object object, int index, int mode) {

        this.mode = mode;
        this.object = object;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                SoundListAdapter soundListAdapter = (SoundListAdapter) object;
                // Playback goes through the activity's mediaPlayer field, so a click does nothing
                // when the adapter was built with any other kind of context.
                if(soundListAdapter.context instanceof MainActivity) {
                    MainActivity activity = (MainActivity) soundListAdapter.context;
                    activity.stopMediaPlayer();
                    activity.mediaPlayer = MediaPlayer.create(activity, TabOneFragment.sounds[index]);
                    activity.mediaPlayer.start();
                    activity.stopMediaPlayer();
                    activity.mediaPlayer = MediaPlayer.create(activity, TabOneFragment.sounds[index]);
                    activity.mediaPlayer.start();
                }
                break;
            case 1:
                soundListAdapter = (SoundListAdapter) object;
                if(soundListAdapter.context instanceof MainActivity) {
                    MainActivity activity = (MainActivity) soundListAdapter.context;
                    // stopMediaPlayer is called while the field still refers to the previous
                    // player, before the new one replaces it.
                    activity.stopMediaPlayer();
                    activity.mediaPlayer = MediaPlayer.create(activity, SpeechFragment.rawSounds[index]);
                    activity.mediaPlayer.start();
                }
                break;
            case 2:
                soundListAdapter = (SoundListAdapter) object;
                if(soundListAdapter.context instanceof MainActivity) {
                    MainActivity activity = (MainActivity) soundListAdapter.context;
                    activity.stopMediaPlayer();
                    activity.mediaPlayer = MediaPlayer.create(activity, EffectsFragment.rawSounds[index]);
                    activity.mediaPlayer.start();
                }
                break;
            // Any mode other than 0 to 2 lands here, where object must be a w_2 and not a
            // SoundListAdapter.
            default:
                // clamps the chosen month to the constraints' start and end
                w_2 adapter = (w_2) object;
                n_2 month = n_2.b(index, adapter.c.e0.j);
                c_2 constraints = adapter.c.d0;
                n_2 start = constraints.i;
                if (month.i.compareTo(start.i) < 0) {
                    month = start;
                } else {
                    n_2 end = constraints.j;
                    if (month.i.compareTo(end.i) > 0) {
                        month = end;
                    }
                }
                k_2 calendar = adapter.c;
                calendar.Q(month);
                calendar.R(1);
                break;
        }
    }
}
