/*
 * Builds one page of the reports detail screen: it inflates the layout, looks up each required
 * child view by ID and wraps them in a ReportBinding, throwing as soon as one is missing.
 * onViewCreated copies the bound views into lateinit fields, blanks four progress blocks and
 * subscribes a set of observer objects to LiveData on the view model, all tied to the view
 * lifecycle. A touch listener is attached to the root view between onResume and onPause, and each
 * touch clears the highlight on placedOrdersProgress. onDestroyView drops the binding, and
 * onDestroy stops the DotsTimer held in detailState.
 */
package com.ecwid.android.reports.view.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.binding.ReportBinding
import reports.detail.pager.CallbackObserver
import reports.detail.pager.FirstChartObserver
import reports.detail.pager.ReportsListObserver
import reports.detail.pager.SecondChartObserver
import reports.detail.pager.ThirdChartObserver
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import app.store.loader.DashboardViewModel
import viewmodel.ViewModelDelegate
import app.camera.ActionCallbackAdapter
import app.cardpager.DataObserver
import app.listeners.ConfigActivationListener
import app.listeners.CrashReportListener
import app.listeners.DashboardCallbackAdapter
import app.listeners.ReportCallbackAdapter
import app.listeners.ScreenCallbackAdapter
import app.listeners.ToolbarMenuListener
import ui.discountcoupons.listeners.ReportsDetailListener
import app.livedata.LayoutIds
import app.livedata.ViewIds
import app.widgets.DotsTimer as Timer
import views.ViewUtils

class ReportsDetailFragment : Fragment() {
  /**
   * Set at the end of a successful onCreateView and reset to null in onDestroyView, so it is
   * non-null only while the view exists.
   */
  var binding: ReportBinding? = null

  /**
   * These fields are assigned only in onViewCreated, and only when binding is non-null. Reading
   * one before that, for example from onPause or the touch listener, throws
   * UninitializedPropertyAccessException.
   */
  lateinit var contentSection: SectionWithLinearContentView
  lateinit var addedToCartProgress: ProgressBlockView
  lateinit var revenueChart: ChartBlockView
  lateinit var visitorChart: ChartBlockView
  lateinit var productViewsChart: ProgressBlockView
  lateinit var startedCheckoutsProgress: ProgressBlockView
  lateinit var visitorsProgress: ProgressBlockView
  lateinit var placedOrdersChart: ChartBlockView
  lateinit var placedOrdersProgress: ChartBlockView
  lateinit var progressBarsSection: SectionWithLinearContentView
  lateinit var statisticsNotAvailableBlock: OneLineView

  /**
   * Created on first access. onDestroy reads it, so it is built there if nothing touched it
   * earlier.
   */
  val detailState: Timer by lazy { Timer() }
  /**
   * Read once from the fragment arguments under DETAIL_ARG_POSITION. A missing arguments bundle
   * and a missing key both give 0.
   */
  val position: Int by lazy { arguments?.getInt(DETAIL_ARG_POSITION) ?: 0 }

  val reportsViewModel: DashboardViewModel by ViewModelDelegate()

  /**
   * Held as a single lazy instance, so onResume re-attaches the same listener object each time.
   */
  val touchListener: TouchListener by lazy { TouchListener() }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    val view = inflater.inflate(LayoutIds.fragment_reports_detail, container, false)
    // Each lookup is nested inside the previous null check, so lookups run in a fixed order and
    // the first missing ID decides which exception is thrown. The order is the visitors section,
    // added-to-cart, placed-orders chart and progress, product views, progress section, revenue,
    // started checkouts, visitor chart, visitors progress, and then the not-available block.
    val contentSection: SectionWithLinearContentView? = ViewUtils.findChildViewById<SectionWithLinearContentView?>(
            ViewIds.fragment_report_details_section_site_visitors, view
    )
    if (contentSection != null) {
      val addedToCartProgress: ProgressBlockView? = ViewUtils.findChildViewById<ProgressBlockView?>(
              ViewIds.report_detail_added_to_cart_progress_block, view
      )
      if (addedToCartProgress != null) {
        val placedOrdersChart: ChartBlockView? = ViewUtils.findChildViewById<ChartBlockView?>(
                ViewIds.report_detail_placed_orders_chart_block, view
        )
        if (placedOrdersChart != null) {
          val placedOrdersProgress: ProgressBlockView? = ViewUtils.findChildViewById<ProgressBlockView?>(
                  ViewIds.report_detail_placed_orders_progress_block, view
          )
          if (placedOrdersProgress != null) {
            val productViewsChart: ChartBlockView? = ViewUtils.findChildViewById<ChartBlockView?>(
                    ViewIds.report_detail_product_views_chart_block, view
            )
            if (productViewsChart != null) {
              val progressBarsSection: SectionWithLinearContentView? = ViewUtils.findChildViewById<SectionWithLinearContentView?>(
                      ViewIds.reportDetailProgressBarsSection, view
              )
              if (progressBarsSection != null) {
                val revenueChart: ChartBlockView? = ViewUtils.findChildViewById<ChartBlockView?>(
                        ViewIds.report_detail_revenue_chart_block, view
                )
                if (revenueChart != null) {
                  val startedCheckoutsProgress: ProgressBlockView? = ViewUtils.findChildViewById<ProgressBlockView?>(
                          ViewIds.report_detail_started_checkouts_progress_block, view
                  )
                  if (startedCheckoutsProgress != null) {
                    val visitorChart: ChartBlockView? = ViewUtils.findChildViewById<ChartBlockView?>(
                            ViewIds.report_detail_visitor_chart_block, view
                    )
                    if (visitorChart != null) {
                      val visitorsProgress: ProgressBlockView? = ViewUtils.findChildViewById<ProgressBlockView?>(
                              ViewIds.report_detail_visitors_progress_block, view
                      )
                      if (visitorsProgress != null) {
                        val statisticsNotAvailableBlock: OneLineView? =
                                ViewUtils.findChildViewById<OneLineView?>(ViewIds.reportsDetailStatisticsNotAvailableBlock, view)
                        if (statisticsNotAvailableBlock != null) {
                          // The cast requires the layout root to be a LinearLayout; any other root
                          // type throws ClassCastException here, before binding is set.
                          this.binding = ReportBinding(
                                  view as LinearLayout, contentSection, addedToCartProgress,
                                  placedOrdersChart, placedOrdersProgress, productViewsChart,
                                  progressBarsSection, revenueChart, startedCheckoutsProgress,
                                  visitorChart, visitorsProgress, statisticsNotAvailableBlock
                          )
                          return view
                        }
                        else {
                          // getResourceName returns "package:type/entry", so the message names the
                          // missing view's resource rather than its raw integer ID.
                          throw NullPointerException(
                                  "Missing required view with ID: ".plus(
                                          view.resources.getResourceName(ViewIds.reportsDetailStatisticsNotAvailableBlock)
                                  )
                          )
                        }
                      }
                      else {
                        throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(ViewIds.report_detail_visitors_progress_block)
                                )
                        )
                      }
                    }
                    else {
                      throw NullPointerException(
                              "Missing required view with ID: ".plus(
                                      view.resources.getResourceName(ViewIds.report_detail_visitor_chart_block)
                              )
                      )
                    }
                  }
                  else {
                    throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                    view.resources.getResourceName(ViewIds.report_detail_started_checkouts_progress_block)
                            )
                    )
                  }
                }
                else {
                  throw NullPointerException(
                          "Missing required view with ID: ".plus(
                                  view.resources.getResourceName(ViewIds.report_detail_revenue_chart_block)
                          )
                  )
                }
              }
              else {
                throw NullPointerException(
                        "Missing required view with ID: ".plus(
                                view.resources.getResourceName(ViewIds.reportDetailProgressBarsSection)
                        )
                )
              }
            }
            else {
              throw NullPointerException(
                      "Missing required view with ID: ".plus(
                              view.resources.getResourceName(ViewIds.report_detail_product_views_chart_block)
                      )
              )
            }
          }
          else {
            throw NullPointerException(
                    "Missing required view with ID: ".plus(
                            view.resources.getResourceName(ViewIds.report_detail_placed_orders_progress_block)
                    )
            )
          }
        }
        else {
          throw NullPointerException(
                  "Missing required view with ID: ".plus(
                          view.resources.getResourceName(ViewIds.report_detail_placed_orders_chart_block)
                  )
          )
        }
      }
      else {
        throw NullPointerException(
                "Missing required view with ID: ".plus(
                        view.resources.getResourceName(ViewIds.report_detail_added_to_cart_progress_block)
                )
        )
      }
    }
    else {
      throw NullPointerException(
              "Missing required view with ID: ".plus(
                      view.resources.getResourceName(ViewIds.fragment_report_details_section_site_visitors)
              )
      )
    }
  }

  /**
   * Tied to fragment destruction rather than view destruction, so the timer is stopped once per
   * fragment instance even when the view is recreated several times. cancel is called before
   * onFinish.
   */
  override fun onDestroy() {
    super.onDestroy()
    with(detailState) {
      cancel()
      onFinish()
    }
  }

  /**
   * Releasing the binding lets the destroyed view hierarchy be collected; the lateinit fields
   * assigned in onViewCreated are not cleared.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * The listener is detached before super.onPause, so no touch can reach a paused page. Clearing
   * the highlight here means the page does not show a stale highlight when it becomes visible
   * again.
   */
  override fun onPause() {
    view?.setOnTouchListener(null)
    super.onPause()
    placedOrdersProgress.clearHighlight()
  }

  /**
   * Paired with onPause: the listener is attached only while the fragment is resumed.
   */
  override fun onResume() {
    super.onResume()
    view?.setOnTouchListener(touchListener)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied into a local val because binding is a mutable property, and Kotlin only
        // smart-casts the local copy to non-null.
        val binding = binding;
        if (binding != null) {
            this.contentSection = binding.firstSection;
            this.addedToCartProgress = binding.fourthProgress;
            this.revenueChart = binding.fourthChart;
            this.visitorChart = binding.secondChart;
            this.productViewsChart = binding.firstProgress;
            this.startedCheckoutsProgress = binding.thirdProgress;
            this.visitorsProgress = binding.secondProgress;
            this.placedOrdersChart = binding.firstChart;
            this.placedOrdersProgress = binding.thirdChart;
            this.progressBarsSection = binding.secondSection;
            this.statisticsNotAvailableBlock = binding.oneLineView;
        }

    // Four progress blocks are blanked before any LiveData value arrives. The chart blocks and
    // placedOrdersProgress are left as inflated.
    addedToCartProgress.setValue("")

    productViewsChart.setValue("")
    startedCheckoutsProgress.setValue("")
    visitorsProgress.setValue("")

    // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
    // registered again, with a fresh instance, when onViewCreated runs for a new view. The integer
    // arguments are handed unchanged to the observer classes.
    reportsViewModel.availabilityState.observe(viewLifecycleOwner, ReportsDetailListener(this))
    reportsViewModel.groupLabelsState.observe(viewLifecycleOwner, DataObserver(this, 1))
    reportsViewModel.dayItemsState.observe(viewLifecycleOwner, ScreenCallbackAdapter(this, 2))
    // The four CallbackObserver subscriptions each pair a 0 argument with a different
    // page-specific observer that receives this fragment.
    reportsViewModel.loadStateList.observe(viewLifecycleOwner, CallbackObserver(0, ReportsListObserver(this)))
    reportsViewModel.primaryLabelState.observe(viewLifecycleOwner, CallbackObserver(0, FirstChartObserver(this)))
    reportsViewModel.valueLabelState.observe(viewLifecycleOwner, CallbackObserver(0, SecondChartObserver(this)))
    reportsViewModel.tertiaryLabelState.observe(viewLifecycleOwner, CallbackObserver(0, ThirdChartObserver(this)))
    reportsViewModel.totalState.observe(viewLifecycleOwner, ActionCallbackAdapter(this, 3))
    reportsViewModel.startDateState.observe(viewLifecycleOwner, ReportCallbackAdapter(this))
    reportsViewModel.totalItemsState.observe(viewLifecycleOwner, DashboardCallbackAdapter(this))
    reportsViewModel.endDateState.observe(viewLifecycleOwner, ConfigActivationListener(this))
    reportsViewModel.countState.observe(viewLifecycleOwner, CrashReportListener(this))
    reportsViewModel.percentState.observe(viewLifecycleOwner, ToolbarMenuListener(this))
  }

  /**
   * Looks up the ViewPager2 by ID inside the parent fragment's view and asks it to lay out again.
   * If there is no parent fragment, no parent view or no matching view, the safe calls make this a
   * no-op. The pager fragment gives the pager's RecyclerView WRAP_CONTENT height, so it needs a
   * fresh layout pass to follow changes in page height.
   */
  fun requestPagerLayout() {
    (parentFragment?.view?.findViewById<ViewPager2>(ViewIds.reportsDetailPagerView))?.requestLayout()
  }

  /**
   * Suppressed because onTouch never calls performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  inner class TouchListener : View.OnTouchListener {

    /**
     * Returns true for every event, so the root view consumes all touches that reach it; the only
     * effect is clearing the placedOrdersProgress highlight.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
      placedOrdersProgress.clearHighlight()
      return true
    }
  }

  companion object {
    /**
     * Argument key read by position; when the key is absent, position falls back to 0.
     */
    const val DETAIL_ARG_POSITION = "detail_arg_position"
  }
}
