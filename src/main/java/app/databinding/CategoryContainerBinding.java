/*
 * Wraps a LinearLayout root together with the EditFormBinding for the content nested inside it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class CategoryContainerBinding implements ViewBinding {

    /**
     * This is a whole binding, not a view. Reach its widgets through its fields and its root
     * through its getRoot().
     */
    public final EditFormBinding contentBinding;

    public final LinearLayout root;

    public CategoryContainerBinding(LinearLayout root, EditFormBinding contentBinding) {
        this.root = root;
        this.contentBinding = contentBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
