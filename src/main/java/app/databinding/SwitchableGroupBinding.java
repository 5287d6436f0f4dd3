/*
 * Wraps a ViewGroup root with one child view, and kind picks which class getRoot casts the root
 * to. bind builds the ribbon color preview case with kind 1.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ecwid.android.uikit.widgets.WidgetsGroup;

import androidx.viewbinding.ViewBinding;

import com.myeshop.android.R;

import views.ViewUtils;

public final class SwitchableGroupBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup group;
    public final View view;

    public SwitchableGroupBinding(
            ViewGroup group,
            View view,
            ViewGroup secondGroup,
            int kind
    ) {
        // kind must match the group's real class: 0 needs a WidgetsGroup, and any other value
        // needs a ConstraintLayout, or getRoot throws ClassCastException. The third constructor
        // argument is not stored.
        this.kind = kind;
        this.group = group;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return (WidgetsGroup) group;
            default:
                return (ConstraintLayout) group;
        }
    }

    /**
     * Binds a ribbon color picker element: rootView must be a ConstraintLayout holding the color
     * preview, or this throws.
     */
    public static SwitchableGroupBinding bind(View rootView) {
        int id = R.id.view_ribbon_color_picker_element_color_preview;
        View preview = ViewUtils.findChildViewById(id, rootView);
        if (preview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout root = (ConstraintLayout) rootView;
        // Passing kind 1 makes getRoot take the ConstraintLayout branch, matching the cast just
        // above.
        return new SwitchableGroupBinding(root, preview, root, 1);
    }
}
