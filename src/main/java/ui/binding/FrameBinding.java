/*
 * Holds a root view plus a secondary view and a tag for a view binding, with kind choosing how
 * getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    public final int kind;
    public final View root;
    public final View secondary;
    public final Object tag;

    public FrameBinding(View root, View content, View secondary, Object tag, int kind) {
        this.kind = kind;
        this.root = root;
        this.secondary = secondary;
        this.tag = tag;
    }

    @Override
    public final View getRoot() {
        int kind = this.kind;
        View view = this.root;
        switch (kind) {
            case 0:
                // For kind 0 the root must be a FrameLayout, or this cast throws
                // ClassCastException.
                return (FrameLayout) view;
            default:
                return view;
        }
    }
}
