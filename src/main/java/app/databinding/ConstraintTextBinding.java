/*
 * Binds a card item whose ConstraintLayout root holds a single text view, and keeps both of them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.myeshop.android.R;

import views.ViewUtils;

public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public ConstraintTextBinding(
            ConstraintLayout rootLayout,
            TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Binds a card item layout: rootView must be a ConstraintLayout holding the item's text view,
     * or this throws.
     */
    public static ConstraintTextBinding bind(View rootView) {
        // The text view is looked up before the root is cast. A missing child throws
        // NullPointerException naming its resource. ClassCastException comes only when the child
        // is present but the root is not a ConstraintLayout.
        int id = R.id.view_plan_details_card_item_text_view;
        TextView textView = (TextView) ViewUtils.findChildViewById(id, rootView);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ConstraintTextBinding((ConstraintLayout) rootView, textView);
    }
}
