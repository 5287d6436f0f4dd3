package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ecwid.android.uikit.widgets.WidgetsGroup;

import androidx.viewbinding.ViewBinding;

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
        this.kind = kind;
        this.group = group;
        this.view = view;
    }

    /**
     * Kind 0 casts group to WidgetsGroup and any other kind to ConstraintLayout; a group of the
     * other type throws ClassCastException.
     */
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return (WidgetsGroup) group;
            default:
                return (ConstraintLayout) group;
        }
    }
}
