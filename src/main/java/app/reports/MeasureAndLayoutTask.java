/*
 * Resizes a ViewPager2 to fit a LinearLayout's content. run measures the layout at its current
 * width with unbounded height, writes that size into the pager's layout params, and then requests
 * a new layout pass.
 */
package app.reports;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment;

public final class MeasureAndLayoutTask implements Runnable {
    public MeasureAndLayoutTask(LinearLayout measureTarget, ViewPager2 pager) {
        this.measureTarget = measureTarget;
        this.pager = pager;
    }

    @Override
    public final void run() {
        ReportThumbnailFragment.Companion companion = ReportThumbnailFragment.Companion;
        // Meaningful only after measureTarget has been laid out; before that, getWidth() is 0 and
        // the width is pinned to 0.
        View view = this.measureTarget;
        // EXACTLY pins the current width; UNSPECIFIED height lets the view report the full height
        // its content needs.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        int measuredHeight = view.getMeasuredHeight();
        int measuredWidth = view.getMeasuredWidth();
        View pagerView = this.pager;
        android.view.ViewGroup.LayoutParams layoutParams = pagerView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        // Params of any other type are left untouched, but the pager is still asked to lay out
        // again.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            marginLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
        }
        ViewGroup.MarginLayoutParams params = marginLayoutParams;
        // Width is copied only together with height: a target 1080 wide and 640 tall against a
        // pager 500 high sets 640 by 1080. When the heights already match, the params are not
        // changed.
        if (params != null && params.height != measuredHeight) {
            params.height = measuredHeight;
            params.width = measuredWidth;
        }
        // Needed because the params were changed in place; without it the new size takes effect
        // only on some later layout.
        pagerView.requestLayout();
    }

    public final LinearLayout measureTarget;
    public final ViewPager2 pager;
}
