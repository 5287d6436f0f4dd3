/*
 * Pairs a FrameLayout root with one TextView label. The constructor stores both, and getRoot
 * returns the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    public final TextView labelView;

    public final FrameLayout root;

    public FrameTextBinding(FrameLayout root, TextView labelView) {
        this.root = root;
        this.labelView = labelView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
