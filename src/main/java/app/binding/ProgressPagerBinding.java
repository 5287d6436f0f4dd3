/*
 * Keeps the views of a paged screen with a loading state. It has a loading FrameLayout, an image
 * with a text, a ProgressBar and a ViewPager2 inside a ConstraintLayout. The constructor only
 * assigns fields and does no view work, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class ProgressPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final FrameLayout loading;
    public final ImageView image;
    public final TextView text;
    public final ProgressBar webLoadingProgress;
    public final ViewPager2 viewPager;

    /**
     * Both rootView and container are ConstraintLayout arguments, so their order can be swapped
     * without any compile error.
     */
    public ProgressPagerBinding(ConstraintLayout rootView, ConstraintLayout container, FrameLayout loading,
            ImageView image, TextView text, ProgressBar webLoadingProgress, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.loading = loading;
        this.image = image;
        this.text = text;
        this.webLoadingProgress = webLoadingProgress;
        this.viewPager = viewPager;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
