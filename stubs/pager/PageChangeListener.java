// Stand-in for ViewPager.OnPageChangeListener as the shrunk build's PageChangeCounter implements
// it (onPageScrolled without the position), so the real ViewPager takes it.
package pager;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(float positionOffset, int positionOffsetPixels);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(positionOffset, positionOffsetPixels);
    }
}
