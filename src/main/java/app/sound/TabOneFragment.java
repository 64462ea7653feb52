/*
 * Shows the first tab's grid through a SoundListAdapter in mode 0, whose taps would play from the
 * static sounds array by position.
 */
package app.sound;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.io.File;

import manit.dev.sound.CarEngineStart.R;

public class TabOneFragment extends Fragment {
    /**
     * Both arrays are empty, so the grid shows no buttons and sounds is never indexed. Entries
     * added to one must be added to the other at the same position.
     */
    public static final int[] sounds = new int[] {



    };
    public View tabView;
    public final String[] soundNames = new String[]{


    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab1_layout, container, false);
        tabView = v.findViewById(R.id.tab1);
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File (sdCard.getAbsolutePath() + "/2131886158/");
        GridView gridView = v.findViewById(R.id.tabOneGridView);
        // No long-press listener is attached, so this tab has no share or set-tone menu.
        gridView.setAdapter(new SoundListAdapter(getActivity(), soundNames));
        return v;
    }
}
