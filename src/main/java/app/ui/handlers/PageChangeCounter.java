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
    public final void onPageScrollStateChanged(final int n) {
    }
    
    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }
    
    @Override
    public final void onPageSelected(final int n) {
        final MainTabsFragment owner = this.owner;
        ++owner.pageCount;
        if (Integer.parseInt(owner.getString(R.string.interstitial_ad_frequency).toString()) == owner.pageCount) {
            owner.pageCount = 0;
        }
    }
}
