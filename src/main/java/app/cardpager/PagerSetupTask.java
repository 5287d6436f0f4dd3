package app.cardpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import views.ViewUtils;

import com.ecwid.android.features.pager.fragment.PagerFragment;

/**
 * Runnable that sets up the pager of a {@link PagerFragment}. (Its overlay-presenter kind is
 * library code the shrinker merged in: MergedLibraryCode.java.)
 */
public final class PagerSetupTask implements Runnable {

    public final Object target;

    public final Object payload;

    public final Integer index;

    /**
     * The PagerFragment constructor sets 0. run() casts target and payload by this value, so
     * they must match.
     */
    public final int kind;

    //Pager fragment initiator
    public PagerSetupTask(PagerFragment target, Integer index, PagerFragment.PagerFragmentAdapter adapter) {
        kind = 0;
        this.target = target;
        this.index = index;
        this.payload = adapter;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Integer index = this.index;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                boolean pageSelectionRequired;
                PagerFragment fragment = (PagerFragment) target;
                PagerFragment.PagerFragmentAdapter adapter = (PagerFragment.PagerFragmentAdapter) payload;
                View contentView = fragment.getContentView();
                if (contentView != null) {
                    ViewUtils.setVisibility(View.GONE, contentView);
                }

                ViewPager viewPager = fragment.getViewPager();
                ViewPager currentPager = null;

                // Keeps the pager's state out of the parent's saved hierarchy. The adapter is set
                // fresh here instead.
                viewPager.setSaveFromParentEnabled(false);
                viewPager.setAdapter(adapter);
                PagerFragment.PageChangeListener listener = fragment.getPageChangeListener();
                // The lazy property returns one instance, so the registered listener is the
                // same object that is called directly below.
                viewPager.addOnPageChangeListener(listener);
                // With no index, the pager stays on its current item and no selection callback is
                // fired here.
                if (index != null) {
                    int selectedIndex = index;
                    viewPager = fragment.getViewPager();
                    pageSelectionRequired = viewPager.getCurrentItem() != selectedIndex;
                    // setCurrentItem notifies listeners only when the page changes. When the index
                    // is already current, for example 0 on a fresh pager, onPageSelected is called
                    // directly so the listener still sees the selection.
                    if (pageSelectionRequired) {
                        currentPager = fragment.getViewPager();
                        currentPager.setCurrentItem(selectedIndex);
                    }
                    else {
                        listener.onPageSelected(selectedIndex);
                    }
                }
                break;
        }
    }
}
