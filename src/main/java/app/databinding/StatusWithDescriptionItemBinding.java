/*
 * Inflates the status-with-description list item and binds four required children under a
 * FrameLayout root, storing them under wider types than the ones they were found as. The lookups
 * run in a fixed order, and the first miss throws with that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ecwid.android.general.base.views.OneLineView;
import com.myeshop.android.R;
import views.ViewUtils;

public final class StatusWithDescriptionItemBinding implements ViewBinding {

    /**
     * inflate always passes 0, and getRoot returns the same root for every value.
     */
    public final int viewType;

    public final FrameLayout root;

    /**
     * Holds the OneLineView found by inflate, but typed as ViewGroup, so calling its own methods
     * needs a cast.
     */
    public final ViewGroup cell;

    public final View descriptionView;

    public final View nameView;

    public final ViewGroup linearLayout;

    /**
     * textDescription comes before textName, and both are plain View, so their order is kept only
     * by position.
     */
    public StatusWithDescriptionItemBinding(FrameLayout root, ViewGroup cell,
                             ViewGroup linearLayout, View textDescription,
                             View textName, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.cell = cell;
        this.linearLayout = linearLayout;
        this.descriptionView = textDescription;
        this.nameView = textName;
    }

    public static StatusWithDescriptionItemBinding inflate(LayoutInflater inflater,
                                ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.view_status_with_description_list_item, parent, false);
        // viewId is reassigned before each lookup so that, on a miss, it still names the id that
        // failed.
        int viewId = R.id.view_status_list_item_cell;
        OneLineView oneLineView = (OneLineView) ViewUtils.findChildViewById(viewId, rootView);
        if (oneLineView != null) {
            viewId = R.id.view_status_list_item_linearlayout;
            LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(viewId, rootView);
            if (linearLayout != null) {
                viewId = R.id.view_status_list_item_text_description;
                TextView descriptionText = (TextView) ViewUtils.findChildViewById(viewId, rootView);
                if (descriptionText != null) {
                    viewId = R.id.view_status_list_item_text_name;
                    TextView nameText = (TextView) ViewUtils.findChildViewById(viewId, rootView);
                    if (nameText != null) {
                        // All four views were found. The fixed 0 sets the variant, and the root
                        // cast to FrameLayout happens last.
                        return new StatusWithDescriptionItemBinding((FrameLayout) rootView, oneLineView, linearLayout, descriptionText, nameText, 0);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public View getRoot() {
        int type = this.viewType;
        FrameLayout frameLayout = this.root;
        // The switch has only a default branch, so no variant changes the result.
        switch (type) {
            default:
                return frameLayout;
        }
    }
}
