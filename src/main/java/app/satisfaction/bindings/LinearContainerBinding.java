/*
 * View binding that keeps a root ConstraintLayout and a LinearLayout container from its
 * constructor arguments. The container is the only child it exposes, and getRoot returns the root
 * as a plain View.
 */
package app.satisfaction.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LinearContainerBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final LinearLayout container;

    // The two text views are passed in but not kept.
    public LinearContainerBinding(
            ConstraintLayout root,
            LinearLayout container,
            TextView titleView,
            TextView subtitleView
    ) {
        this.root = root;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
