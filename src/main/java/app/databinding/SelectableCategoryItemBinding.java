/*
 * Binds an already inflated category row by looking up ten children by id, keeping eight of them
 * plus the root. FrontPageCategoryItemBinding calls bind on its included view. Each lookup must
 * succeed before the next one runs, and any miss ends in a single NullPointerException that names
 * the missing id.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.ecwid.android.general.base.views.HorizontalDivider;
import com.ecwid.android.uikit.widgets.GradientCircleWidget;
import com.myeshop.android.R;
import views.ViewUtils;

public final class SelectableCategoryItemBinding implements ViewBinding {

    public final ConstraintLayout categoryContainer;

    public final TextView categoryNameView;

    public final AppCompatCheckBox checkbox;

    public final FrameLayout checkboxContainer;

    public final HorizontalDivider divider;

    public final GradientCircleWidget gradientWidget;

    public final ImageView iconView;

    public final LinearLayout root;

    public final TextView subcategoryNameView;

    /**
     * The two TextView parameters come last and differ only by position: categoryNameView first,
     * subcategoryNameView second. Swapping them at a call site still compiles.
     */
    public SelectableCategoryItemBinding(LinearLayout root, FrameLayout checkboxContainer,
                    AppCompatCheckBox checkbox, GradientCircleWidget gradientWidget,
                          HorizontalDivider divider,
                          ImageView iconView, ConstraintLayout categoryContainer,
                          TextView categoryNameView, TextView subcategoryNameView) {
        // The fields are final and assigned once, and the binding never repeats its lookups, so it
        // keeps the exact views found at bind time.
        this.root = root;
        this.checkboxContainer = checkboxContainer;
        this.checkbox = checkbox;
        this.gradientWidget = gradientWidget;
        this.divider = divider;
        this.iconView = iconView;
        this.categoryContainer = categoryContainer;
        this.categoryNameView = categoryNameView;
        this.subcategoryNameView = subcategoryNameView;
    }

    /**
     * Throws NullPointerException instead of returning null, so callers get either a complete
     * binding or an exception.
     */
    public static SelectableCategoryItemBinding bind(View rootView) {
        // holds the id of the view being looked up, reported if it is missing
        int viewId = R.id.view_selectable_category_item_checkbox_container;
        // Each lookup casts its result. A view found under the id but of another type throws
        // ClassCastException instead of the missing-view error.
        FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(viewId, rootView);
        if (frameLayout != null) {
            viewId = R.id.view_selectable_category_item_checkbox_select;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewUtils.findChildViewById(viewId, rootView);
            if (appCompatCheckBox != null) {
                viewId = R.id.view_selectable_category_item_frame_layout_icon_container;
                // The icon container is only checked for presence. A missing one still aborts the
                // bind, but no field keeps it.
                if (((FrameLayout) ViewUtils.findChildViewById(viewId, rootView)) != null) {
                    viewId = R.id.view_selectable_category_item_gradient_circle_widget;
                    GradientCircleWidget gradientCircleWidget = (GradientCircleWidget) ViewUtils.findChildViewById(viewId, rootView);
                    if (gradientCircleWidget != null) {
                        viewId = R.id.view_selectable_category_item_horizontal_divider;
                        HorizontalDivider horizontalDivider = (HorizontalDivider) ViewUtils.findChildViewById(viewId, rootView);
                        if (horizontalDivider != null) {
                            viewId = R.id.view_selectable_category_item_image_view_icon;
                            ImageView imageView = (ImageView) ViewUtils.findChildViewById(viewId, rootView);
                            if (imageView != null) {
                                viewId = R.id.view_selectable_category_item_linear_layout_category_container;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findChildViewById(viewId, rootView);
                                if (constraintLayout != null) {
                                    viewId = R.id.view_selectable_category_item_swipe_layout;
                                    // The swipe layout is also required but not stored.
                                    if (((SwipeLayout) ViewUtils.findChildViewById(viewId, rootView)) != null) {
                                        viewId = R.id.view_selectable_category_item_text_view_category_name;
                                        TextView categoryNameText = (TextView) ViewUtils.findChildViewById(viewId, rootView);
                                        if (categoryNameText != null) {
                                            viewId = R.id.view_selectable_category_item_view_selected_subcategory_name;
                                            TextView subcategoryNameText = (TextView) ViewUtils.findChildViewById(viewId, rootView);
                                            if (subcategoryNameText != null) {
                                                // This line is reached only after all ten lookups
                                                // succeed. The root is cast to LinearLayout here,
                                                // last, so missing children are reported before a
                                                // wrong root type.
                                                return new SelectableCategoryItemBinding((LinearLayout) rootView, frameLayout, appCompatCheckBox, gradientCircleWidget, horizontalDivider, imageView, constraintLayout, categoryNameText, subcategoryNameText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch falls through to this point with viewId still set to the id that
        // returned null. For example, if the checkbox container is found but the checkbox is not,
        // viewId holds the checkbox select id. The message is then the fixed prefix followed by
        // that id's full resource name.
        Resources resources = rootView.getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(viewId)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
