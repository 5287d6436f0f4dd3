/*
 * Holds a LinearLayout root, a CustomTitledToolbar and a nested SwitchFormBinding. It only stores
 * what its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.component.toolbar.CustomTitledToolbar;

public final class ToolbarContentBinding implements ViewBinding {

    /**
     * This is a binding, not a view. Its fields give the form widgets, and its getRoot gives the
     * form's root.
     */
    public final SwitchFormBinding contentBinding;

    public final LinearLayout root;

    public final CustomTitledToolbar toolbar;

    public ToolbarContentBinding(LinearLayout root, CustomTitledToolbar toolbar,
                          SwitchFormBinding contentBinding) {
        this.root = root;
        this.toolbar = toolbar;
        this.contentBinding = contentBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
