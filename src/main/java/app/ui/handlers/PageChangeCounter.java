package app.ui.handlers;

import manit.dev.sound.CarEngineStart.R;

import pager.PageChangeListener;

public final class PageChangeCounter implements PageChangeListener
{
    public final MainTabsFragment owner;
    
    public PageChangeCounter(final MainTabsFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onPageScrollStateChanged(final int n) {
    }
    
    @Override
    public final void onPageScrolled(final float n, final int n2) {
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
