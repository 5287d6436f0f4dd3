/*
 * Page-change listener for a BasePagerFragment. On each page selection it gives click haptic
 * feedback on the fragment's tab layout, refreshes the tab layout and scrolls it to 0, and only
 * then calls the fragment's onPagerReady.
 */
package app.products.pager;

import androidx.viewpager.widget.ViewPager;

import app.dialog2.HapticType;
import app.dialog2.Haptics;
import views.ViewUtils;

import com.ecwid.android.ui.pager.BasePagerFragment;

public final class PageSelectedListener extends ViewPager.SimpleOnPageChangeListener {
    public final BasePagerFragment fragment;

    public PageSelectedListener(BasePagerFragment basePagerFragment) {
        this.fragment = basePagerFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        BasePagerFragment basePagerFragment = this.fragment;
        Haptics.performHaptic(basePagerFragment.tabLayout, HapticType.EFFECT_CLICK);
        ViewUtils.refresh(basePagerFragment.tabLayout);
        ViewUtils.scrollTo(0, basePagerFragment.tabLayout);
        basePagerFragment.onPagerReady();
    }
}
