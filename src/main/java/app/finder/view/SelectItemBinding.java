/*
 * View-binding holder for a LinearLayout row with title and subtitle TextViews; getRoot returns
 * the row.
 */
package app.finder.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SelectItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Arguments come title first, then subtitle, which differs from the field order.
     */
    public SelectItemBinding(LinearLayout root, TextView title, TextView subtitle) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
