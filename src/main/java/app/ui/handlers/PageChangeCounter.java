/*
 * Page listener that counts page selections on the owning fragment and wraps the count back to
 * zero at a frequency read from a string resource.
 */
package app.ui.handlers;

import androidx.viewpager.widget.ViewPager;

import manit.dev.sound.CarEngineStart.R;

public final class PageChangeCounter implements ViewPager.OnPageChangeListener
{
    public final MainTabsFragment owner;
    
    public PageChangeCounter(final MainTabsFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onPageScrollStateChanged(final int state) {
    }
    
    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }
    
    @Override
    public final void onPageSelected(final int position) {
        ++owner.pageCount;
        // The frequency is parsed on every selection; with a value of 3 the count goes 1, 2, then
        // 3, which resets it to 0. A non-numeric resource throws NumberFormatException.
        if (Integer.parseInt(owner.getString(R.string.interstitial_ad_frequency)) == owner.pageCount) {
            owner.pageCount = 0;
        }
    }
}
