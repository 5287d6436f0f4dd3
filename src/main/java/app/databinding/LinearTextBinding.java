/*
 * Pairs a LinearLayout root with a title TextView. It has no bind or inflate, so it only stores
 * the views a caller passes in and returns the root from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleView;

    public LinearTextBinding(
            LinearLayout rootLayout,
            TextView titleView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
