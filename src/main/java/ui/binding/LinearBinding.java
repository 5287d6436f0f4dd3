/*
 * Wraps two LinearLayout references for a view binding; getRoot hands back the root as given, with
 * no lookup or cast.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container;

    public LinearBinding(LinearLayout root, LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
