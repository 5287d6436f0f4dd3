/*
 * Binds a container view, which is its root, together with a divider, a footer and a title.
 */
package app.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DetailHolder implements ViewBinding {

    public final int type;
    public final LinearLayout container;
    public final View divider;
    public final LinearLayout footer;
    public final TextView title;

    /**
     * divider is accepted as a LinearLayout but stored only as a View.
     */
    public DetailHolder(LinearLayout container, LinearLayout divider, LinearLayout footer, TextView title) {
        super();
        // type is always 0, so the switch in getRoot, which has only a default branch, always
        // returns container.
        this.type = 0;
        this.container = container;
        this.divider = divider;
        this.footer = footer;
        this.title = title;
    }

    /**
     * Returns the outermost {@link View} of this view hierarchy.
     */
    @Override
    public final View getRoot() {
        final int i = this.type;
        final LinearLayout linearLayout = this.container;
        switch (i) {
            default:
                return linearLayout;
        }
    }
}
