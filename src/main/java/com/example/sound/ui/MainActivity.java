/*
 * Screen that hosts the tab fragment and holds the single MediaPlayer field the tabs play through.
 */
package com.example.sound.ui;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import manit.dev.sound.CarEngineStart.R;

import app.ui.handlers.MainTabsFragment;

public class MainActivity extends FragmentActivity
{
    public MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A recreated activity gets its fragment back from the fragment manager, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MainTabsFragment()).commit();
        }
    }

    public final void stopMediaPlayer() {
        // Nulling the field after release keeps a released player from being touched again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
