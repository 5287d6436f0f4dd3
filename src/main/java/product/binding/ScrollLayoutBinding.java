package product.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ecwid.android.general.base.views.BoundedLinearLayout;

/**
 * Holds a FrameLayout root, two BoundedLinearLayout cards and three toolbars; getRoot returns the
 * first FrameLayout.
 */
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
     * Arguments are positional with repeated types; the first FrameLayout becomes root and the
     * second overlayLayout, so their order matters.
     */
    public ScrollLayoutBinding(FrameLayout frameLayout, Toolbar toolbar, ProgressBar progressBar, BoundedLinearLayout boundedLinearLayout, Toolbar toolbar2, FrameLayout frameLayout2, BoundedLinearLayout boundedLinearLayout2, ScrollView scrollView, Toolbar toolbar3) {
        this.root = frameLayout;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.firstCard = boundedLinearLayout;
        this.secondToolbar = toolbar2;
        this.overlayLayout = frameLayout2;
        this.secondCard = boundedLinearLayout2;
        this.thirdToolbar = toolbar3;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
