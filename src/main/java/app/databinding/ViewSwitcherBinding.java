/*
 * Keeps a first view, a ViewGroup and a footer view, and uses the first view as its root.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewSwitcherBinding implements ViewBinding {

    // selects which layout variant this binding was created for
    public final int viewType;

    public final View firstView;

    public final View footerView;

    public final ViewGroup group;

    public ViewSwitcherBinding(View firstView, ViewGroup group,
                        View footerView, int viewType) {
        this.viewType = viewType;
        this.firstView = firstView;
        this.group = group;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        int type = this.viewType;
        View view = this.firstView;
        // Variant 0 returns firstView as stored. Any other value casts it to LinearLayout, which
        // throws ClassCastException if it is some other kind of View.
        switch (type) {
            case 0:
                return view;
            default:
                return (LinearLayout) view;
        }
    }
}
