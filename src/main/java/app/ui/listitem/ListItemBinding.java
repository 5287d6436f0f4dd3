/*
 * Holds the views of a list item: a LinearLayout root containing title and subtitle one-line views
 * and a divider. `getRoot()` exposes that root through the ViewBinding interface.
 */
package app.ui.listitem;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.general.base.views.HorizontalDivider;
import com.ecwid.android.general.base.views.OneLineView;

public final class ListItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final OneLineView subtitleView;
    public final HorizontalDivider divider;
    public final OneLineView titleView;

    /**
     * Only stores references; it neither inflates nor looks up views, so callers must pass views
     * that already exist.
     */
    public ListItemBinding(LinearLayout root, OneLineView subtitleView, HorizontalDivider divider, OneLineView titleView) {
        this.root = root;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
