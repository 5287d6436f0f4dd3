/*
 * Pairs an outer LinearLayout root with an inner content LinearLayout. There is no bind or inflate
 * here, so callers build it from views they already hold.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DualLinearBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;

    public DualLinearBinding(
            LinearLayout rootLayout,
            LinearLayout contentLayout
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
