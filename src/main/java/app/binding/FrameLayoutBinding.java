/*
 * Wraps a layout whose root is a FrameLayout; the constructor keeps only that root, and getRoot
 * returns it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FrameLayoutBinding(FrameLayout rootView, CardView cardView) {
        this.rootView = rootView;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
