/*
 * Holds two toolbars in one binding. getRoot returns the first one, so the first toolbar acts as
 * the root.
 */
package product.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarPairBinding implements ViewBinding {

    public final Toolbar toolbar;

    public final Toolbar secondToolbar;

    public ToolbarPairBinding(Toolbar toolbar, Toolbar secondToolbar) {
        this.toolbar = toolbar;
        this.secondToolbar = secondToolbar;
    }

    @Override
    public View getRoot() {
        return this.toolbar;
    }
}
