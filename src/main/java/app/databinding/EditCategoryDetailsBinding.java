/*
 * Binds a category details layout whose LinearLayout root holds a button widget. bind requires
 * that child and stores the root twice, once as rootView and once as containerGroup.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ecwid.android.uikit.widgets.ButtonWidget;
import com.myeshop.android.R;

import views.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class EditCategoryDetailsBinding implements ViewBinding {
  public final int kind;

  public final LinearLayout rootView;

  /**
   * Declared as FrameLayout but filled from a ButtonWidget, which compiles only because
   * ButtonWidget is a FrameLayout subtype. Reaching ButtonWidget's own methods through this field
   * needs a cast.
   */
  public final FrameLayout buttonWidget;

  public final ViewGroup containerGroup;

  public EditCategoryDetailsBinding(LinearLayout rootView,
      ButtonWidget buttonWidget, LinearLayout containerGroup) {
    this.kind = 0;
    this.rootView = rootView;
    this.buttonWidget = buttonWidget;
    this.containerGroup = containerGroup;
  }

  @Override
  public final View getRoot() {
    // Both branches return rootView, and the constructor always sets kind to 0.
    switch(kind) {
      case 0:
        return rootView;

      default:
        return rootView;
    }
  }

  public static EditCategoryDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_edit_category_details_button_widget;
      ButtonWidget viewEditCategoryDetailsButtonWidget =
          (ButtonWidget) ViewUtils.findChildViewById(id, rootView);
      if (viewEditCategoryDetailsButtonWidget == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;
      return new EditCategoryDetailsBinding(layout, viewEditCategoryDetailsButtonWidget, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
