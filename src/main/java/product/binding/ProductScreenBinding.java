/*
 * Collects the views of a product screen layout in final fields: two ConstraintLayouts, toolbars,
 * a title, progress bars, overlay and bottom frames, a divider and a fading-views scroll view. It
 * also holds a nested ToolbarPairBinding for the sheet header. getRoot returns the outer
 * ConstraintLayout.
 */
package product.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ecwid.android.general.base.views.ScrollViewWithFadingViews;

public final class ProductScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;

    public final LinearLayout actionsRow;

    /**
     * This field is a nested binding, not a view, so its two toolbars are reached through
     * sheetHeader.toolbar and sheetHeader.secondToolbar.
     */
    public final ToolbarPairBinding sheetHeader;

    public final Toolbar toolbar;

    public final TextView titleView;

    public final ProgressBar loadingBar;

    public final FrameLayout overlayLayout;

    public final Toolbar secondToolbar;

    public final View divider;

    public final ProgressBar progressBar;

    public final ScrollViewWithFadingViews scrollView;

    public final FrameLayout bottomLayout;

    /**
     * Takes thirteen positional arguments. Several share a type: two ConstraintLayouts, two
     * Toolbars, two ProgressBars and two FrameLayouts. Swapping arguments of the same type
     * compiles but binds the wrong views.
     */
    public ProductScreenBinding(
            ConstraintLayout root,
            ConstraintLayout contentLayout,
            LinearLayout actionsRow,
            ToolbarPairBinding sheetHeader,
            Toolbar toolbar,
            TextView titleView,
            ProgressBar loadingBar,
            FrameLayout overlayLayout,
            Toolbar secondToolbar,
            View divider,
            ProgressBar progressBar,
            ScrollViewWithFadingViews scrollView,
            FrameLayout bottomLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.actionsRow = actionsRow;
        this.sheetHeader = sheetHeader;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.loadingBar = loadingBar;
        this.overlayLayout = overlayLayout;
        this.secondToolbar = secondToolbar;
        this.divider = divider;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
