/*
 * Feeds a grid of sound buttons from an array of labels, one Button per entry with its text and a
 * ButtonClickListener carrying the position. Which constructor runs decides mode. mode only
 * changes which sound table the click listener plays from; count, items and ids are the same in
 * every mode. The FragmentActivity passed in is kept as context, and ButtonClickListener later
 * casts it to MainActivity.
 */
package app.sound;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import manit.dev.sound.CarEngineStart.R;

public final class SoundListAdapter extends BaseAdapter {
    // 0: tab one sounds, 1: speech sounds, 2: effect sounds
    public final int mode;
    public final Context context;
    public final String[] soundNames;
    public final LayoutInflater inflater;

    /**
     * Used by TabOneFragment; mode 0 makes taps play from TabOneFragment.sounds.
     */
    public SoundListAdapter(FragmentActivity context, String[] soundNames) {
        mode = 0;
        this.context = context;
        this.soundNames = soundNames;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only the parameter type matters, and the value is never stored. SpeechFragment passes the
     * int 0 and gets mode 1.
     */
    public SoundListAdapter(FragmentActivity context, String[] soundNames, int speechTab) {
        mode = 1;
        this.context = context;
        this.soundNames = soundNames;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * Chosen for EffectsFragment's null argument, since null can't match an int parameter; sets
     * mode 2.
     */
    public SoundListAdapter(FragmentActivity context, String[] soundNames, Object effectsTab) {
        mode = 2;
        this.context = context;
        this.soundNames = soundNames;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        switch (mode) {
            case 0:
                return soundNames.length;
            case 1:
                return soundNames.length;
            case 2:
                return soundNames.length;

        }
        return soundNames.length;
    }

    @Override
    public Object getItem(int position) {
        switch (mode) {
            case 0:
                return soundNames[position];
            case 1:
                return soundNames[position];
            case 2:
                return soundNames[position];

        }
        return soundNames[position];
    }

    @Override
    public long getItemId(int position) {
        switch (mode) {
            case 0:
                return position;
            case 1:
                return position;
            case 2:
                return position;

        }
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Button button;

        switch (mode) {
            case 0:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.single_item, null);
                }

                button = convertView.findViewById(R.id.button);
                button.setText(soundNames[position]);
                button.setOnClickListener(new ButtonClickListener(this, position, 0));
                return convertView;
            case 1:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.single_item, null);
                }

                button = convertView.findViewById(R.id.button);
                button.setText(soundNames[position]);
                button.setOnClickListener(new ButtonClickListener(this, position, 1));
                return convertView;
            default:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.single_item, null);
                }

                button = convertView.findViewById(R.id.button);
                button.setText(soundNames[position]);
                button.setOnClickListener(new ButtonClickListener(this, position, 2));
                return convertView;

        }
    }
}
