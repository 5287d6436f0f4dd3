/*
 * Inflates the simple status list item layout and binds its single required OneLineView cell under
 * a FrameLayout root.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.general.base.views.OneLineView;
import com.myeshop.android.R;
import views.ViewUtils;

public final class SimpleStatusListItemBinding implements ViewBinding {

    public final OneLineView cell;

    public final FrameLayout root;

    public SimpleStatusListItemBinding(FrameLayout root, OneLineView oneLineView) {
        this.root = root;
        this.cell = oneLineView;
    }

    public static SimpleStatusListItemBinding inflate(LayoutInflater inflater,
                                 ViewGroup parent) {
        // parent supplies layout params only. attachToRoot is false, so the caller must add the
        // view itself.
        View rootView = inflater.inflate(R.layout.view_simple_status_list_item, parent, false);
        OneLineView oneLineView = (OneLineView) ViewUtils.findChildViewById(R.id.view_status_list_item_cell, rootView);
        // A missing cell aborts with the fixed prefix plus the cell id's full resource name.
        if (oneLineView == null) {
            Resources resources = rootView.getResources();
            throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(R.id.view_status_list_item_cell)));
        }
        // The root is cast last, so it must be a FrameLayout or this throws ClassCastException.
        return new SimpleStatusListItemBinding((FrameLayout) rootView, oneLineView);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
