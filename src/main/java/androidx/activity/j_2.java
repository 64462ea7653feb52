package androidx.activity;

import app.ui.handlers.MainTabsFragment;

public final class j_2 implements Runnable
{
    public final int kind;
    public final Object target;

    public j_2(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final MainTabsFragment fragment = (MainTabsFragment) target;
        fragment.tabLayout.setupWithViewPager(fragment.viewPager);
    }
}
