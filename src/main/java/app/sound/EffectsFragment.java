/*
 * Shows the effects tab as a grid of sound buttons built from the parallel arrays rawSounds and
 * soundNames, where entry i of one matches entry i of the other. Taps play through the adapter in
 * mode 2. A long press stores the position in selectedIndex and opens the share/set-tone menu.
 * That menu calls saveSound to copy a resource to external storage, then either shares the copy or
 * calls setAsRingtone to register it with MediaStore as a default tone.
 */
package app.sound;

import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import manit.dev.sound.CarEngineStart.R;

public class EffectsFragment extends Fragment {
    /**
     * Holds 15 resource ids, the same count as soundNames; the last nine all point at one
     * placeholder resource.
     */
    public static final int[] rawSounds = new int[] {
            R.raw.effect_arrow_hit,
            R.raw.effect_car,
            R.raw.effect_firework,
            R.raw.effect_glass_breaking,
            R.raw.effect_piano,
            R.raw.effect_spooky_wind,
            R.raw.effect_add_more,
            R.raw.effect_add_more,
            R.raw.effect_add_more,
            R.raw.effect_add_more,
            R.raw.effect_add_more,
            R.raw.effect_add_more,
            R.raw.effect_add_more,
            R.raw.effect_add_more,
            R.raw.effect_add_more
    };
    public View tabView;
    public GridView gridView;
    public File soundDir;
    /**
     * Position of the last long-pressed item, set by SoundItemLongClickListener; saveSound and
     * setAsRingtone take the file name from it.
     */
    public int selectedIndex;
    /**
     * Entries 6 to 14 share one label, so copies saved for any of them land on the same file.
     */
    public final String[] soundNames = new String[]{
            "Arrow Hit",
            "Car",
            "Firework",
            "Glass Breaking",
            "Piano",
            "Spooky Wind",
            "(Add more)",
            "(Add more)",
            "(Add more)",
            "(Add more)",
            "(Add more)",
            "(Add more)",
            "(Add more)",
            "(Add more)",
            "(Add more)"
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab3_layout, container, false);
        tabView = v.findViewById(R.id.tab3);
        File sdCard = Environment.getExternalStorageDirectory();
        // setAsRingtone reads soundDir, so it can only run after this view has been created.
        soundDir = new File(sdCard.getAbsolutePath() + "/2131886158/");
        gridView = v.findViewById(R.id.tabThreeGridView);
        // The null argument selects the Object constructor overload, which puts the adapter in
        // mode 2 so taps play from rawSounds here.
        gridView.setAdapter(new SoundListAdapter(getActivity(), soundNames, null));
        gridView.setOnItemLongClickListener(new SoundItemLongClickListener(1, this));
        return v;
    }

    /**
     * idx picks the resource to copy, while the file name comes from selectedIndex, so callers
     * pass the position stored there. justTheFile true appends '.mp3' for sharing; false leaves
     * the bare label used by setAsRingtone.
     */
    public final boolean saveSound(int idx, boolean justTheFile) {
        File sd = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/2131886158/");
        // mkdirs returns false when the directory already exists, and the result is ignored. A
        // directory that can't be made surfaces as an IOException from FileOutputStream below.
        sd.mkdirs();
        File dest = justTheFile
                ? (new File(sd, soundNames[selectedIndex] + ".mp3"))
                : (new File(sd, soundNames[selectedIndex]));

        try (InputStream in = getResources().openRawResource(rawSounds[idx]);
             FileOutputStream out = new FileOutputStream(dest)) {
            byte[] buff = new byte[1024];
            int read;
            // read returns -1 only at end of stream, and only the bytes actually read are written.
            // A 2500-byte resource is copied as 1024, 1024 and 452 bytes.
            while ((read = in.read(buff, 0, buff.length)) != -1) {
                out.write(buff, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("Failed to save file: ", "###");
            Toast.makeText(getContext(), getString(R.string.failed_to_save), Toast.LENGTH_SHORT).show();
            return false;
        }
    }



    public final void setAsRingtone(int type) {
        // Matches the extensionless file written by saveSound(…, false).
        File file = new File(soundDir, soundNames[selectedIndex]);


        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, soundNames[selectedIndex]);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
            // type 1, 2 and 3 choose ringtone, notification and alarm. Any other value sets none
            // of these flags and no default below.
            if (type == 1) {
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
            } else if (type == 2) {
                values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
            } else if (type == 3) {
                values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
            }

            values.put(MediaStore.Audio.Media.IS_MUSIC, false);


            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            Context context = getContext();
            // Removing any existing row for this path before the insert keeps repeated calls from
            // leaving duplicate MediaStore entries.
            context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
            Uri newUri = context.getContentResolver().insert(uri, values);

            if (type == 1) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
            } else if (type == 2) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, newUri);
            } else if (type == 3) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, newUri);
            }
        } catch (Exception e) {
            Log.e("Failed to save: ", "######");
            Toast.makeText(getContext(), getString(R.string.failed_to_save), Toast.LENGTH_SHORT).show();
        }
    }
}
