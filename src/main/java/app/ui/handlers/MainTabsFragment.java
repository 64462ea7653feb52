package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.r_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import manit.dev.sound.CarEngineStart.R;

public class MainTabsFragment extends r_2
{
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public int pageCount;
    
    public MainTabsFragment() {}
    
    @Override
    public final View w(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.tab_layout, null);
        this.tabLayout = (TabLayout)inflate.findViewById(R.id.tabs);
        (this.viewPager = (ViewPager)inflate.findViewById(R.id.viewpager)).setAdapter(new TabPagerAdapter(this, this.j()));
        this.viewPager.setOnPageChangeListener(new PageChangeCounter(this));
        this.tabLayout.post(new androidx.activity.j_2(13, this));
        return inflate;
    }
}
