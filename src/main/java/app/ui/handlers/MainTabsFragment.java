/*
 * Fragment that inflates a tab layout holding a view pager and gives the pager its page adapter. A
 * listener counts page changes back into pageCount. The tabs are set up in a task posted to the
 * tab layout.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import manit.dev.sound.CarEngineStart.R;

public class MainTabsFragment extends Fragment
{
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Page selections since the last reset; PageChangeCounter increments it and sets it back to
     * zero once it equals the configured frequency.
     */
    public int pageCount;
    
    public MainTabsFragment() {}
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        final View view = layoutInflater.inflate(R.layout.tab_layout, null);
        this.tabLayout = view.findViewById(R.id.tabs);
        this.viewPager = view.findViewById(R.id.viewpager);
        this.viewPager.setAdapter(new TabPagerAdapter(this, this.getChildFragmentManager()));
        this.viewPager.setOnPageChangeListener(new PageChangeCounter(this));
        // Posted so the tab setup runs from the view's message queue instead of during
        // onCreateView.
        this.tabLayout.post(new TabLayoutSetup(this));
        return view;
    }
}
