/*
 * Shows the speech tab, a grid of 38 spoken clips whose labels in soundNames match the raw
 * resources in rawSounds index for index. A tap plays the clip through the adapter in mode 1. A
 * long press stores the position in selectedIndex and opens the share/set-tone menu through
 * DialogItemClickListener mode 0. From that menu, saveSound copies the chosen resource to a file
 * named after its label, and setAsRingtone registers that file with MediaStore as the default for
 * the chosen tone type.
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

public class SpeechFragment extends Fragment {
    /**
     * 38 ids, one per label in soundNames. ButtonClickListener and saveSound both index this by
     * grid position, so a new clip must be added to both arrays at the same index.
     */
    public static final int[] rawSounds = new int[] {
            R.raw.speech_01,
            R.raw.speech_02,
            R.raw.speech_03,
            R.raw.speech_04,
            R.raw.speech_05,
            R.raw.speech_06,
            R.raw.speech_07,
            R.raw.speech_08,
            R.raw.speech_09,
            R.raw.speech_10,
            R.raw.speech_11,
            R.raw.speech_12,
            R.raw.speech_13,
            R.raw.speech_14,
            R.raw.speech_15,
            R.raw.speech_16,
            R.raw.speech_17,
            R.raw.speech_18,
            R.raw.speech_19,
            R.raw.speech_20,
            R.raw.speech_21,
            R.raw.speech_22,
            R.raw.speech_23,
            R.raw.speech_24,
            R.raw.speech_25,
            R.raw.speech_26,
            R.raw.speech_27,
            R.raw.speech_28,
            R.raw.speech_29,
            R.raw.speech_30,
            R.raw.speech_31,
            R.raw.speech_32,
            R.raw.speech_33,
            R.raw.speech_34,
            R.raw.speech_35,
            R.raw.speech_36,
            R.raw.speech_37,
            R.raw.speech_38
    };
    public View tabView;
    public GridView gridView;
    public File soundDir;
    /**
     * Written by SoundItemLongClickListener on each long press and read for file names in
     * saveSound and setAsRingtone.
     */
    public int selectedIndex;
    /**
     * Each label doubles as the saved file's name, so it must stay a valid file name; entry i
     * labels rawSounds[i].
     */
    public final String[] soundNames = new String[]{
            "Her Şey Çok güzel olacak",
            "Umudunuzu yitirmeyin",
            "umut burada",
            "adalete susamış türk gençliğiyiz",
            "amaç millete hizmet etmek",
            "Kendimi ve mücadelemi size emanet ediyorum",
            "hakkımızı söke söke alacağız",
            "yapılan haksızlığı anlatın",
            "kişilere vakıflara cemaatlere hizmet yok",
            "büyükşehirde israf yok dedim",
            "artık konuşma vakti",
            "iş insanı konuşacak",
            "sanatçı konuşacak",
            "demokrasi adına mücadelemizi yapacağız",
            "buradayız hep beraber çalışacağız",
            "toplumun tamamının vicdanı bizimle",
            "asla yalnız yürümeyeceğim",
            "asla vazgeçmeyeceğiz",
            "yolumuz uzun heyecanımız yüksek",
            "bu millet bizi seçmiştir",
            "Anamın ak sütü",
            "Anayasa da CB'de şaibelidir",
            "ysk'yı kınıyorum",
            "atı alan uskudar'ı geçti",
            "bu adamların gülünecek hali var",
            "tam bir komedi",
            "anadolu ajansı",
            "emeğimizi çalmaya çalıştılar",
            "biz bu seçimi alınteriyle kazandık",
            "ısrarla kucaklaşacağız",
            "onlar bizden çatışma isteyecek",
            "bizim meydanlarımızda sevgi var",
            "ben chp'nin evladıyım",
            "onaltı milyon vatansever",
            "kucaklaşacağız",
            "işsizliğin bitmesini istedik",
            "çocuklarımızın geleceği",
            "dualarımıza sığdırdık"

    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab2_layout, container, false);
        tabView = v.findViewById(R.id.tab2);
        File sdCard = Environment.getExternalStorageDirectory();
        // The same directory saveSound rebuilds. setAsRingtone depends on this field, so it needs
        // onCreateView to have run first.
        soundDir = new File(sdCard.getAbsolutePath() + "/2131886158/");
        gridView = v.findViewById(R.id.tabTwoGridView);
        // Passing an int selects the constructor that sets mode 1, which makes taps play from
        // rawSounds; the value 0 itself isn't kept.
        gridView.setAdapter(new SoundListAdapter(getActivity(), soundNames, 0));
        // Kind 0 makes the long-press handler treat this fragment as a SpeechFragment and open the
        // menu in mode 0.
        gridView.setOnItemLongClickListener(new SoundItemLongClickListener(0, this));
        return v;
    }

    /**
     * Copies rawSounds[idx] into the shared directory and returns whether the copy finished. With
     * justTheFile true the target is '<label>.mp3' for sharing; otherwise it is the bare label
     * setAsRingtone expects. The label comes from selectedIndex, so idx and selectedIndex are
     * expected to be equal.
     */
    public final boolean saveSound(int idx, boolean justTheFile) {
        File sd = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/2131886158/");
        sd.mkdirs();
        File dest = justTheFile
                ? (new File(sd, soundNames[selectedIndex] + ".mp3"))
                : (new File(sd, soundNames[selectedIndex]));

        // try-with-resources closes both streams even when read or write throws, before the catch
        // logs, toasts and returns false.
        try (InputStream in = getResources().openRawResource(rawSounds[idx]);
             FileOutputStream out = new FileOutputStream(dest)) {
            byte[] buff = new byte[1024];
            int read;
            // A 3000-byte clip runs the loop three times, writing 1024, 1024 and 952 bytes, then
            // read returns -1 and the loop ends.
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
        // No extension is added, matching the file saveSound(…, false) writes just before the tone
        // menu appears.
        File file = new File(soundDir, soundNames[selectedIndex]);


        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, soundNames[selectedIndex]);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
            // For type 1, 2 or 3, exactly one of the three flags is true, and the same number
            // picks the RingtoneManager slot below.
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
            // Deleting any row with this path before inserting stops a second call for the same
            // label from adding a duplicate entry.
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
