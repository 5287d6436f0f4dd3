/*
 * A base fragment for screens built around a tabbed ViewPager. The final onViewCreated finds the
 * app bar, tabs and pager and attaches a ProductsPagerAdapter that uses the child fragment
 * manager. It then lets the subclass add pages through initPages. Only after that does it size the
 * offscreen limit and link the tabs, so both see the pages that were added.
 */
package com.ecwid.android.ui.pager;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ecwid.android.general.base.BaseFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.myeshop.android.R;

import app.navigation4.NavigationHelper;

import app.products.pager.PageSelectedListener;
import app.products.pager.ProductsPagerAdapter;

public abstract class BasePagerFragment extends BaseFragment {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ProductsPagerAdapter pagerAdapter;
    public AppBarLayout appBarLayout;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appBarLayout = view.findViewById(R.id.smooth_app_bar_layout);
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.pager);
        pagerAdapter = new ProductsPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageSelectedListener(this));
        initPages();
        // The limit equals the page count, so every page stays alive on each side. For example, 3
        // pages give a limit of 3, and no page is destroyed when the user swipes.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // This runs last so the tabs are built from the adapter after initPages has filled it.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void initViews() {
        // This is final, so subclasses cannot replace it. It navigates back through the shared
        // NavigationHelper instance.
        NavigationHelper.INSTANCE.navigateBack();
    }

    public void onPagerReady() {

    }

    /**
     * Called after the adapter is attached to the pager and before the
     * offscreen page limit is set from the adapter's page count.
     */
    public abstract void initPages();
}
