/*
 * Binds R.layout.fragment_in_apps: an AppBarLayout, CollapsingToolbarLayout, MaterialToolbar and
 * TabLayout, a CoordinatorLayout with a ViewPager2, a loader with hint text, a footer FrameLayout
 * with an accent button, and a plan-details container with six InAppPurchasePlanDetailsCell views,
 * all under a LinearLayout root. inflate inflates detached and hands the root to bind. bind
 * fetches all seventeen children by id, casts the root and builds the binding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.ecwid.android.uikit.widgets.InAppPurchasePlanDetailsCell
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.myeshop.android.R

/**
 * View binding for layout/fragment_in_apps: plans and subscriptions screen
 */
class FragmentInAppsBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentInAppsAppBar: AppBarLayout,
  @JvmField val fragmentInAppsCollapsingToolbarLayout: CollapsingToolbarLayout,
  @JvmField val fragmentInAppsToolbar: MaterialToolbar,
  @JvmField val fragmentInAppsTabLayout: TabLayout,
  @JvmField val fragmentInAppsContentCoordinatorLayout: CoordinatorLayout,
  @JvmField val fragmentInAppsViewPager: ViewPager2,
  @JvmField val fragmentInAppsLoaderProgressBar: CircularProgressIndicator,
  @JvmField val fragmentInAppsLoaderProgressHint: TextView,
  @JvmField val fragmentInAppsFooterFrameLayout: FrameLayout,
  @JvmField val fragmentInAppsBottomButtonAccent: MaterialButton,
  @JvmField val container: LinearLayout,
  @JvmField val firstCell: InAppPurchasePlanDetailsCell,
  @JvmField val secondCell: InAppPurchasePlanDetailsCell,
  @JvmField val thirdCell: InAppPurchasePlanDetailsCell,
  @JvmField val fourthCell: InAppPurchasePlanDetailsCell,
  @JvmField val fifthCell: InAppPurchasePlanDetailsCell,
  @JvmField val sixthCell: InAppPurchasePlanDetailsCell,
) : ViewBinding {
  /**
   * Returns the LinearLayout that bind cast, the same object it received.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    /**
     * Java callers get static inflate overloads with one, two or three arguments; missing ones
     * default to a null parent and no attachment.
     */
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentInAppsBinding {
      // attachToRoot false keeps the return value as the layout's root; with true the inflater
      // would return parent instead.
      val root = inflater.inflate(R.layout.fragment_in_apps, parent, false)
      // The add happens only when both attachToParent is true and parent is non-null.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentInAppsBinding {
      // The app bar pieces are stored as found. bind neither links the TabLayout to the ViewPager2
      // nor sets an adapter.
      val fragmentInAppsAppBar = requireChild<AppBarLayout>(rootView, R.id.fragment_in_apps_app_bar)
      val fragmentInAppsCollapsingToolbarLayout = requireChild<CollapsingToolbarLayout>(rootView, R.id.fragment_in_apps_collapsing_toolbar_layout)
      val fragmentInAppsToolbar = requireChild<MaterialToolbar>(rootView, R.id.fragment_in_apps_toolbar)
      val fragmentInAppsTabLayout = requireChild<TabLayout>(rootView, R.id.fragment_in_apps_tab_layout)
      val fragmentInAppsContentCoordinatorLayout = requireChild<CoordinatorLayout>(rootView, R.id.fragment_in_apps_content_coordinator_layout)
      val fragmentInAppsViewPager = requireChild<ViewPager2>(rootView, R.id.fragment_in_apps_view_pager)
      // The progress indicator and its hint are separate fields, so a change to the loading state
      // has to handle both.
      val fragmentInAppsLoaderProgressBar = requireChild<CircularProgressIndicator>(rootView, R.id.fragment_in_apps_loader_progress_bar)
      val fragmentInAppsLoaderProgressHint = requireChild<TextView>(rootView, R.id.fragment_in_apps_loader_progress_hint)
      // The footer FrameLayout and its accent button are bound independently from the root.
      val fragmentInAppsFooterFrameLayout = requireChild<FrameLayout>(rootView, R.id.fragment_in_apps_footer_frame_layout)
      val fragmentInAppsBottomButtonAccent = requireChild<MaterialButton>(rootView, R.id.fragment_in_apps_bottom_button_accent)
      // container and the six cells are each fetched from the root by their own id under the
      // fragment_in_apps_plan_details prefix.
      val container = requireChild<LinearLayout>(rootView, R.id.fragment_in_apps_plan_details_container)
      // There are exactly six cell fields, first to sixth, and no list of them. Code that visits
      // every cell must name each field, and a seventh cell in the layout needs a new parameter,
      // lookup and argument.
      val firstCell = requireChild<InAppPurchasePlanDetailsCell>(rootView, R.id.fragment_in_apps_plan_details_first_cell)
      val secondCell = requireChild<InAppPurchasePlanDetailsCell>(rootView, R.id.fragment_in_apps_plan_details_second_cell)
      val thirdCell = requireChild<InAppPurchasePlanDetailsCell>(rootView, R.id.fragment_in_apps_plan_details_third_cell)
      val fourthCell = requireChild<InAppPurchasePlanDetailsCell>(rootView, R.id.fragment_in_apps_plan_details_fourth_cell)
      val fifthCell = requireChild<InAppPurchasePlanDetailsCell>(rootView, R.id.fragment_in_apps_plan_details_fifth_cell)
      val sixthCell = requireChild<InAppPurchasePlanDetailsCell>(rootView, R.id.fragment_in_apps_plan_details_sixth_cell)
      // Seventeen children plus the root go in by position. The six same-typed cells must stay in
      // first-to-sixth order, or each field would hold the wrong cell without any error. The
      // LinearLayout cast runs last.
      return FragmentInAppsBinding(rootView as LinearLayout, fragmentInAppsAppBar, fragmentInAppsCollapsingToolbarLayout, fragmentInAppsToolbar, fragmentInAppsTabLayout, fragmentInAppsContentCoordinatorLayout, fragmentInAppsViewPager, fragmentInAppsLoaderProgressBar, fragmentInAppsLoaderProgressHint, fragmentInAppsFooterFrameLayout, fragmentInAppsBottomButtonAccent, container, firstCell, secondCell, thirdCell, fourthCell, fifthCell, sixthCell)
    }
  }
}
