/*
 * Inflates the front page category item layout and binds it, passing the included category row to
 * SelectableCategoryItemBinding. The lookups run in a fixed order, and the first missing view
 * aborts with its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.myeshop.android.R;
import views.ViewUtils;

public final class FrontPageCategoryItemBinding implements ViewBinding {

    public final SelectableCategoryItemBinding categoryBinding;

    public final FrameLayout container;

    public final LinearLayout root;

    public FrontPageCategoryItemBinding(LinearLayout root,
                                 SelectableCategoryItemBinding categoryItemBinding,
                                 FrameLayout frameLayout) {
        this.root = root;
        this.categoryBinding = categoryItemBinding;
        this.container = frameLayout;
    }

    public static FrontPageCategoryItemBinding inflate(LayoutInflater inflater) {
        int missingId;
        // With a null parent, the layout's root gets no layout params from the XML, and the result
        // is left detached from any container.
        View rootView = inflater.inflate(R.layout.v_front_page_category_item, null, false);
        int includeId = R.id.v_front_include;
        View includeView = ViewUtils.findChildViewById(includeId, rootView);
        if (includeView != null) {
            // The included row is bound before the container is checked. If a view inside it is
            // missing, that bind throws its own exception first.
            SelectableCategoryItemBinding categoryItemBinding = SelectableCategoryItemBinding.bind(includeView);
            int containerId = R.id.v_front_page_linear_layout_container;
            FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(containerId, rootView);
            if (frameLayout != null) {
                return new FrontPageCategoryItemBinding((LinearLayout) rootView, categoryItemBinding, frameLayout);
            }
            // Reaching this line means the include was found but the container was not, so the
            // container id is the one reported.
            missingId = containerId;
        } else {
            missingId = includeId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
