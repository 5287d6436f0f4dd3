/*
 * Stores the views of a scrolling layout, namely three toolbars, two bounded cards, a progress bar
 * and an overlay frame, in final fields. getRoot returns the root FrameLayout.
 */
package product.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ecwid.android.general.base.views.BoundedLinearLayout;

public final class ScrollLayoutBinding implements ViewBinding {
    public final FrameLayout root;

    public final Toolbar toolbar;

    public final ProgressBar progressBar;

    public final BoundedLinearLayout firstCard;

    public final Toolbar secondToolbar;

    public final FrameLayout overlayLayout;

    public final BoundedLinearLayout secondCard;

    public final Toolbar thirdToolbar;

    /**
     * The three Toolbar arguments, two BoundedLinearLayouts and two FrameLayouts are matched only
     * by position, so their order here decides which view each field holds.
     */
    public ScrollLayoutBinding(FrameLayout root, Toolbar toolbar, ProgressBar progressBar, BoundedLinearLayout firstCard, Toolbar secondToolbar, FrameLayout overlayLayout, BoundedLinearLayout secondCard, ScrollView scrollView, Toolbar thirdToolbar) {
        this.root = root;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.firstCard = firstCard;
        this.secondToolbar = secondToolbar;
        this.overlayLayout = overlayLayout;
        this.secondCard = secondCard;
        this.thirdToolbar = thirdToolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
