/*
 * Supplies the three pages of the main tab screen and their titles, both chosen by position in the
 * same order: sounds, speech, effects. Titles come from the owning fragment's string resources, so
 * the owner must be attached when they are asked for.
 */
package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import manit.dev.sound.CarEngineStart.R;

import app.sound.EffectsFragment;
import app.sound.SpeechFragment;
import app.sound.TabOneFragment;

public final class TabPagerAdapter extends FragmentPagerAdapter
{
    public final MainTabsFragment owner;

    public TabPagerAdapter(final MainTabsFragment owner, final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.owner = owner;
    }

    @Override
    public final Fragment getItem(final int position) {
        switch (position) {
            case 0: {
                return new TabOneFragment();
            }
            case 1: {
                return new SpeechFragment();
            }
            // Position 2, and any position outside 0..2, gets the effects page.
            default: {
                return new EffectsFragment();
            }
        }
    }

    @Override
    public final int getCount() {
        // Must match the cases above; FragmentPagerAdapter asks only for positions below this
        // count.
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        switch (position) {
            case 0: {
                return owner.getString(R.string.tab_one_title);
            }
            case 1: {
                return owner.getString(R.string.tab_speech_title);
            }
            default: {
                return owner.getString(R.string.tab_effects_title);
            }
        }
    }
}
