/*
 * Runnable that binds the fragment's tab strip to its view pager, reading both fields only when
 * run() executes, so both views must exist by then.
 */
package app.ui.handlers;

public final class TabLayoutSetup implements Runnable
{
    public final MainTabsFragment fragment;

    public TabLayoutSetup(final MainTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.tabLayout.setupWithViewPager(fragment.viewPager);
    }
}
