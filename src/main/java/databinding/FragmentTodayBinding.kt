/*
 * Binds the dashboard screen, giving typed fields for its cards list, swipe-to-refresh container,
 * site, grace-period and promo cards, the inquirer dialog and its frame, the onboarding list,
 * three frames for statistics, reports and the to-do list, an articles section and a blog section
 * each with a header and a RecyclerView, and a floating create button. inflate inflates
 * fragment_today detached, adds it to the parent only on request, and calls bind. bind resolves
 * all twenty children by id, wraps the two headers in nested BlogArticlesHeaderBinding objects,
 * and then casts the root to LinearLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.databinding.BlogArticlesHeaderBinding
import com.ecwid.android.features.lightspeedpayments.view.LightspeedPaymentsBannerView
import com.ecwid.android.features.sitesettings.ui.sitecard.view.SiteCardView
import com.ecwid.android.graceperiod.DashboardGracePeriodCard
import com.ecwid.android.instagrampromo.DashboardInstagramPromoCard
import com.ecwid.android.ui.dashboard.rate.InquirerDialogView
import com.ecwid.android.ui.dashboard.todoview.DashboardTodoView
import com.ecwid.android.uikit.widgets.CardListWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_today: dashboard (today) screen
 */
class FragmentTodayBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentTodayRoot: CardListWidget,
  @JvmField val fragmentTodaySwipeRefreshContainer: SwipeRefreshLayout,
  @JvmField val fragmentTodayCardsContainerLinearLayout: LinearLayout,
  @JvmField val fragmentTodaySiteCardView: SiteCardView,
  @JvmField val fragmentTodayCardWidgetGracePeriod: DashboardGracePeriodCard,
  @JvmField val fragmentTodayCardWidgetLightspeedPaymentsPromo: LightspeedPaymentsBannerView,
  @JvmField val fragmentTodayCardWidgetInstagramPromo: DashboardInstagramPromoCard,
  @JvmField val fragmentTodayViewInquirerDialogContainer: FrameLayout,
  @JvmField val fragmentTodayViewInquirerDialog: InquirerDialogView,
  @JvmField val fragmentTodayViewOnboardingWizardsList: DashboardTodoView,
  @JvmField val fragmentTodayContainerStoreStatistics: FrameLayout,
  @JvmField val fragmentTodayContainerReports: FrameLayout,
  @JvmField val fragmentTodayContainerToDoList: FrameLayout,
  @JvmField val fragmentTodaySectionArticles: LinearLayout,
  @JvmField val fragmentTodayViewArticlesTitle: BlogArticlesHeaderBinding,
  @JvmField val fragmentTodayListArticles: RecyclerView,
  @JvmField val fragmentTodaySectionBlog: LinearLayout,
  @JvmField val fragmentTodayViewBlogTitle: BlogArticlesHeaderBinding,
  @JvmField val fragmentTodayListBlog: RecyclerView,
  @JvmField val fragmentTodayButtonCreate: FloatingActionButton,
) : ViewBinding {
  /**
   * Narrows ViewBinding's root to LinearLayout, the type bind casts to.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentTodayBinding {
      val root = inflater.inflate(R.layout.fragment_today, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentTodayBinding {
      // Despite its name, fragmentTodayRoot is a CardListWidget child looked up by id inside
      // rootView. It is a different view from the LinearLayout that getRoot returns.
      val fragmentTodayRoot = requireChild<CardListWidget>(rootView, R.id.fragment_today_root)
      val fragmentTodaySwipeRefreshContainer = requireChild<SwipeRefreshLayout>(rootView, R.id.fragment_today_swipe_refresh_container)
      val fragmentTodayCardsContainerLinearLayout = requireChild<LinearLayout>(rootView, R.id.fragment_today_cards_container_linear_layout)
      val fragmentTodaySiteCardView = requireChild<SiteCardView>(rootView, R.id.fragment_today_site_card_view)
      val fragmentTodayCardWidgetGracePeriod = requireChild<DashboardGracePeriodCard>(rootView, R.id.fragment_today_card_widget_grace_period)
      val fragmentTodayCardWidgetLightspeedPaymentsPromo = requireChild<LightspeedPaymentsBannerView>(rootView, R.id.fragment_today_card_widget_lightspeed_payments_promo)
      val fragmentTodayCardWidgetInstagramPromo = requireChild<DashboardInstagramPromoCard>(rootView, R.id.fragment_today_card_widget_instagram_promo)
      val fragmentTodayViewInquirerDialogContainer = requireChild<FrameLayout>(rootView, R.id.fragment_today_view_inquirer_dialog_container)
      val fragmentTodayViewInquirerDialog = requireChild<InquirerDialogView>(rootView, R.id.fragment_today_view_inquirer_dialog)
      val fragmentTodayViewOnboardingWizardsList = requireChild<DashboardTodoView>(rootView, R.id.fragment_today_view_onboarding_wizards_list)
      // These three frames are bound as plain FrameLayouts and the binding puts nothing in them,
      // so their content comes from whoever holds the binding.
      val fragmentTodayContainerStoreStatistics = requireChild<FrameLayout>(rootView, R.id.fragment_today_container_store_statistics)
      val fragmentTodayContainerReports = requireChild<FrameLayout>(rootView, R.id.fragment_today_container_reports)
      val fragmentTodayContainerToDoList = requireChild<FrameLayout>(rootView, R.id.fragment_today_container_to_do_list)
      val fragmentTodaySectionArticles = requireChild<LinearLayout>(rootView, R.id.fragment_today_section_articles)
      // Each header is found as a plain View and wrapped by BlogArticlesHeaderBinding.bind. The
      // articles and blog headers have different ids, so each gets its own binding object.
      val fragmentTodayViewArticlesTitle = BlogArticlesHeaderBinding.bind(requireChild<View>(rootView, R.id.fragment_today_view_articles_title))
      val fragmentTodayListArticles = requireChild<RecyclerView>(rootView, R.id.fragment_today_list_articles)
      val fragmentTodaySectionBlog = requireChild<LinearLayout>(rootView, R.id.fragment_today_section_blog)
      val fragmentTodayViewBlogTitle = BlogArticlesHeaderBinding.bind(requireChild<View>(rootView, R.id.fragment_today_view_blog_title))
      val fragmentTodayListBlog = requireChild<RecyclerView>(rootView, R.id.fragment_today_list_blog)
      val fragmentTodayButtonCreate = requireChild<FloatingActionButton>(rootView, R.id.fragment_today_button_create)
      // The twenty arguments follow the constructor order. Several share a type: four
      // FrameLayouts, three LinearLayouts, two RecyclerViews and two BlogArticlesHeaderBindings,
      // so a swap among them compiles but binds the wrong view. The cast of rootView to
      // LinearLayout runs last and throws ClassCastException for any other root type.
      return FragmentTodayBinding(rootView as LinearLayout, fragmentTodayRoot, fragmentTodaySwipeRefreshContainer, fragmentTodayCardsContainerLinearLayout, fragmentTodaySiteCardView, fragmentTodayCardWidgetGracePeriod, fragmentTodayCardWidgetLightspeedPaymentsPromo, fragmentTodayCardWidgetInstagramPromo, fragmentTodayViewInquirerDialogContainer, fragmentTodayViewInquirerDialog, fragmentTodayViewOnboardingWizardsList, fragmentTodayContainerStoreStatistics, fragmentTodayContainerReports, fragmentTodayContainerToDoList, fragmentTodaySectionArticles, fragmentTodayViewArticlesTitle, fragmentTodayListArticles, fragmentTodaySectionBlog, fragmentTodayViewBlogTitle, fragmentTodayListBlog, fragmentTodayButtonCreate)
    }
  }
}
