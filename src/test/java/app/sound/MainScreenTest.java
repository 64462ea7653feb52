/*
 * Drives the main tab screen the way a user reaches it: launch home, tap Start, then start
 * MainActivity from the intent that tap produced. Tests cover tab switching, playback that
 * replaces the running sound, and the long-tap menu whose Share and Set-as choices first ask for
 * storage, save the sound to external storage, and then share it or register it with the media
 * store as a default tone. The looper is idled after each step because dialogs, ad dismissal and
 * tab pages run as posted main-thread work.
 */
package app.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.GridView;

import com.example.sound.ActivityHome;
import com.example.sound.AppStartTest;
import com.example.sound.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import manit.dev.sound.CarEngineStart.R;

import app.ui.handlers.MainTabsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private MainActivity main;

    @Before
    public void openMainFromHome() throws Exception {
        ActivityHome home = (ActivityHome) AppStartTest.launch();
        home.findViewById(R.id.estartapp).performClick();
        // The Start tap shows the interstitial, whose dismissal is posted to the main loop; only
        // after idling is MainActivity's intent started.
        idle();
        Intent start = shadowOf(home).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainTabsFragment owner() {
        return (MainTabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The grid of tab 1 (speech) or 2 (effects), chosen as a user would. */
    private GridView tab(int position) {
        owner().tabLayout.getTabAt(position).select();
        idle();
        // Only position 1 maps to the speech grid; every other position looks up the effects grid
        // id, which is why tab(0) is called just for its selection.
        return main.findViewById(position == 1 ? R.id.tabTwoGridView : R.id.tabThreeGridView);
    }

    private static int[] sounds(int position) {
        return position == 1 ? SpeechFragment.rawSounds : EffectsFragment.rawSounds;
    }

    /**
     * The long tap opens the item's menu and choice picks an entry; the returned dialog is
     * whatever is latest after idling, which is a new one when the choice opened another list.
     */
    private AlertDialog longTap(GridView grid, int item, int choice) {
        grid.getChildAt(item).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The saved file is named from the grid item's text plus the extension, inside a fixed folder
     * of external storage.
     */
    private File saved(GridView grid, int item, String extension) {
        String name = grid.getAdapter().getItem(item).toString();
        return new File(Environment.getExternalStorageDirectory(), "2131886158/" + name + extension);
    }

    private void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    /**
     * Besides the permission itself, checks that exactly one activity, the system request screen,
     * was started, so the action did not go on without storage.
     */
    private void assertStorageRequested() {
        assertArrayEquals(new String[] {STORAGE}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tabsSwitchPagesAndCountSelections() {
        MainTabsFragment owner = owner();
        TabLayout tabs = owner.tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals("Sounds", tabs.getTabAt(0).getText().toString());
        assertEquals("Speech", tabs.getTabAt(1).getText().toString());
        assertEquals("Effects", tabs.getTabAt(2).getText().toString());
        tab(2);
        assertEquals(2, owner.viewPager.getCurrentItem());
        tab(1);
        assertEquals(1, owner.viewPager.getCurrentItem());
        // After selecting tabs 2 and then 1 the count is 2, and selecting tab 0 below brings it
        // back to 0.
        assertEquals(2, owner.pageCount);
        tab(0);
        assertEquals(0, owner.pageCount);
    }

    @Test
    public void tapPlaysThatButtonsSoundAndASecondTapReplacesIt() {
        // Every source reports 500 ms of media so the shadow player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        for (int position : new int[] {1, 2}) {
            GridView grid = tab(position);
            grid.getChildAt(0).performClick();
            MediaPlayer first = main.mediaPlayer;
            assertTrue(first.isPlaying());
            assertEquals(sounds(position)[0], shadowOf(first).getSourceResId());
            grid.getChildAt(3).performClick();
            // The second tap must end and release the first player before the next one starts, so
            // two never play at once.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
            assertTrue(main.mediaPlayer.isPlaying());
            assertEquals(sounds(position)[3], shadowOf(main.mediaPlayer).getSourceResId());
        }
    }

    @Test
    public void shareAsksForStorageThenSendsTheSavedSound() throws Exception {
        // Without storage permission, Share only requests it; nothing is saved or sent yet.
        longTap(tab(1), 2, 0);
        assertStorageRequested();
        grantStorage();
        for (int position : new int[] {1, 2}) {
            GridView grid = tab(position);
            longTap(grid, 2, 0);
            File file = saved(grid, 2, ".mp3");
            // The sound is written out as an .mp3 before sharing, and the shared stream's bytes
            // must equal that file.
            assertTrue(file.length() > 0);
            Intent chooser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("audio/mp3", share.getType());
            try (InputStream in = main.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
                assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
            }
        }
    }

    @Test
    public void setAsAsksForStorageAndForWritingSettings() {
        GridView grid = tab(1);
        longTap(grid, 1, 1);
        assertStorageRequested();

        grantStorage();
        Context app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = main.getSystemService(AppOpsManager.class);
        // MODE_ERRORED denies writing settings, so Set as must not reach the tone list.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        AlertDialog latest = longTap(grid, 1, 1);
        // The latest dialog is still the long-tap menu; instead a snackbar appears, whose action
        // opens the write-settings screen for this package.
        assertEquals("no tone list without leave to write settings", "Share", shadowOf(latest).getItems()[0].toString());
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    /** The device's media store, the host's part under Robolectric: keeps what is inserted. */
    public static class MediaHost extends ContentProvider {
        /**
         * Each insert is kept in order so the test can read the values of the last row.
         */
        final List<ContentValues> inserted = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            // Ids count from 1, so the nth insert gets id n and a tone URI's id can be matched
            // against the number of inserts.
            return ContentUris.withAppendedId(uri, inserted.size());
        }
    }

    @Test
    public void setAsMakesTheSoundTheChosenDefault() {
        // Registered under the media store authority, so the app's inserts land in this provider.
        MediaHost media = Robolectric.setupContentProvider(MediaHost.class, MediaStore.AUTHORITY);
        grantStorage();
        // speech: ringtone; effects: alarm
        int[][] cases = {{1, 0, RingtoneManager.TYPE_RINGTONE}, {2, 2, RingtoneManager.TYPE_ALARM}};
        String[] kinds = {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_ALARM};
        // Each case holds the tab position, the index chosen in the tone list, and the
        // RingtoneManager type whose default should change; the index also picks the flag in
        // kinds, 0 for ringtone and 2 for alarm.
        for (int[] c : cases) {
            GridView grid = tab(c[0]);
            // Choice 1 is Set as; it saves the sound without an extension and opens a list whose
            // first entry is Ringtone.
            AlertDialog tones = longTap(grid, 4, 1);
            assertEquals("Ringtone", shadowOf(tones).getItems()[0].toString());
            File file = saved(grid, 4, "");
            assertTrue(file.isFile());
            shadowOf(tones).clickOnItem(c[1]);
            // The toast repeats the label of the chosen entry.
            assertEquals(shadowOf(tones).getItems()[c[1]].toString(), ShadowToast.getTextOfLatestToast());
            ContentValues values = media.inserted.get(media.inserted.size() - 1);
            assertEquals(file.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
            assertTrue(values.getAsBoolean(kinds[c[1]]));
            Uri tone = RingtoneManager.getActualDefaultRingtoneUri(main, c[2]);
            // The default's id equals the insert count, tying it to the row just inserted.
            assertEquals(media.inserted.size(), ContentUris.parseId(tone));
        }
    }
}
