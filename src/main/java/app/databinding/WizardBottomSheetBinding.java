/*
 * Inflates the wizard bottom sheet, whose root is a ConstraintLayout, and checks in turn for a
 * frame container, a tab layout and a view pager. The binding keeps the tabs and pager but not the
 * frame container, which only has to be present. The first absent child stops the checks and is
 * reported by resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.myeshop.android.R;

import views.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class WizardBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TabLayout fragmentWizardProductBottomSheetTabLayout;

  public final ViewPager wizardViewPagerContainer;

  public WizardBottomSheetBinding(ConstraintLayout rootView,
      TabLayout fragmentWizardProductBottomSheetTabLayout,
      ViewPager wizardViewPagerContainer) {
    this.rootView = rootView;
    this.fragmentWizardProductBottomSheetTabLayout = fragmentWizardProductBottomSheetTabLayout;
    this.wizardViewPagerContainer = wizardViewPagerContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static WizardBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent only supplies layout params, and the result is never attached, so the caller must add
    // getRoot() to a parent itself. parent may be null.
    View rootView = inflater.inflate(R.layout.fragment_wizard_bottom_sheet, parent, false);
    int id;
    missingId: {
      // Checked first: a layout lacking both this container and the tab layout reports this
      // container, since the block breaks at the first failure.
      id = R.id.fragment_wizard_product_bottom_sheet_frame_layout_container;
      FrameLayout fragmentWizardProductBottomSheetFrameLayoutContainer =
          (FrameLayout) ViewUtils.findChildViewById(id, rootView);
      if (fragmentWizardProductBottomSheetFrameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.fragment_wizard_product_bottom_sheet_tab_layout;
      TabLayout fragmentWizardProductBottomSheetTabLayout =
          (TabLayout) ViewUtils.findChildViewById(id, rootView);
      if (fragmentWizardProductBottomSheetTabLayout == null) {
        break missingId;
      }

      id = R.id.wizard_view_pager_container;
      ViewPager wizardViewPagerContainer = (ViewPager) ViewUtils.findChildViewById(id, rootView);
      if (wizardViewPagerContainer == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found. A wrong root class
      // therefore surfaces as ClassCastException, never as the missing-view error.
      return new WizardBottomSheetBinding((ConstraintLayout) rootView,
          fragmentWizardProductBottomSheetTabLayout, wizardViewPagerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
