package app.cardpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import views.ViewUtils;

import com.ecwid.android.features.pager.fragment.PagerFragment;

import io.intercom.android.sdk.overlay.OverlayPresenter;

import kotlin.Lazy;

/**
 * Runnable that either sets up the pager of a {@link PagerFragment} or forwards
 * to {@link OverlayPresenter}, depending on {@link #kind}.
 */
public final class PagerSetupTask implements Runnable {

    public final Object target;

    public final Object payload;

    public final Integer index;

    /**
     * The PagerFragment constructor sets 0 and the OverlayPresenter constructor sets 1. run()
     * casts target and payload by this value, so they must match.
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
                PagerFragment fragment;
                fragment = (PagerFragment) target;
                PagerFragment.PagerFragmentAdapter adapter = (PagerFragment.PagerFragmentAdapter) payload;
                View contentView = fragment.contentView;
                if (contentView != null) {
                    ViewUtils.setVisibility(8, contentView);
                }

                ViewPager viewPager = fragment.viewPager;
                ViewPager currentPager = null;
                if (viewPager == null) {
                    viewPager = null;
                }

                // Keeps the pager's state out of the parent's saved hierarchy. The adapter is set
                // fresh here instead.
                viewPager.setSaveFromParentEnabled(false);
                viewPager.setAdapter(adapter);
                Lazy listener = fragment.pageChangeListener;
                // getValue() on the Lazy returns one instance, so the registered listener is the
                // same object that is called directly below.
                viewPager.addOnPageChangeListener((PagerFragment.PageChangeListener) listener.getValue());
                // With no index, the pager stays on its current item and no selection callback is
                // fired here.
                if (index != null) {
                    int selectedIndex;
                    selectedIndex = index;
                    viewPager = fragment.viewPager;
                    pageSelectionRequired = (viewPager == null ? null : viewPager).getCurrentItem() != selectedIndex;
                    // setCurrentItem notifies listeners only when the page changes. When the index
                    // is already current, for example 0 on a fresh pager, onPageSelected is called
                    // directly so the listener still sees the selection.
                    if (pageSelectionRequired) {
                        currentPager = fragment.viewPager;
                        (currentPager != null ? currentPager : currentPager).setCurrentItem(selectedIndex);
                    }
                    else {
                        ((PagerFragment.PageChangeListener) listener.getValue()).onPageSelected(selectedIndex);
                    }
                }
                break;
            // Any kind other than 0 forwards the stored container and index to the overlay
            // presenter.
            default:
                OverlayPresenter.c((OverlayPresenter) target, (ViewGroup) payload, index);
        }
    }

    //Overlay presenter initiator
    public PagerSetupTask(OverlayPresenter target, ViewGroup payload, Integer index) {
        kind = 1;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }
}
