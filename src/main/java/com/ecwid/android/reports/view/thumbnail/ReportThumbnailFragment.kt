/*
 * Shows one report thumbnail page: it inflates its view binding, copies the bound views into
 * public fields, and subscribes listener objects, each given this fragment, to the shared reports
 * view model's streams. It also looks up the ViewPager2 in the parent fragment's view. On every
 * page selection it posts a measure-and-layout task on its root against that pager. The binding is
 * assigned in onCreateView, so onViewCreated relies on running after it. The page callback is
 * removed in onDestroyView.
 */
package com.ecwid.android.reports.view.thumbnail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.bridge.DelegatingListener
import app.callbacks2.CallbackAdapter
import app.categorydetails.FragmentActionClickListener
import com.ecwid.android.general.base.BaseFragment
import app.store.loader.DashboardViewModel as ReportsViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import databinding.FragmentReportsThumbnailBinding
import app.descriptioneditor.ValueObserver
import app.listeners.PrimaryCallbackAdapter
import app.listeners.ReportChartListener
import app.listeners.ScreenEventAdapter
import app.listeners.ThumbnailCallbackAdapter
import app.listeners.TodayCallbackAdapter
import app.reports.MeasureAndLayoutTask
import app.reports.ThumbnailVisibilityUpdater
import res.R
import viewmodel.ViewModelDelegate

class ReportThumbnailFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReportsThumbnailBinding

    /**
     * These views are public lateinit fields filled in onViewCreated, so the observer objects
     * handed this fragment can reach them; touching any of them before onViewCreated throws.
     */
    lateinit var ordersBlock: ConstraintLayout
    lateinit var ordersCount: TextView
    lateinit var revenueChart: LineChart
    lateinit var revenueChartBlock: FrameLayout
    lateinit var revenueTitle: TextView
    lateinit var revenueValue: TextView
    lateinit var visitorsChart: BarChart
    lateinit var visitorsChartBlock: FrameLayout
    lateinit var visitorsTitle: TextView
    lateinit var visitorsValue: TextView
    lateinit var viewedProductsCount: TextView

    lateinit var root: LinearLayout
    /**
     * Stays null when there is no parent fragment, its view is not created yet, or it has no view
     * with that id; updatePagerLayout then does nothing.
     */
    var pager: ViewPager2? = null

    /**
     * Read from the arguments on first access and then cached; null when no arguments bundle was
     * set, and 0 when the bundle exists but lacks the key, because getInt defaults to 0.
     */
    val position: Int? by lazy { arguments?.getInt(THUMBNAIL_ARG_POSITION) }

    /**
     * Held in a field so the same instance can be unregistered in onDestroyView; the selected
     * position is ignored, so selecting any page re-lays out this page.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updatePagerLayout()
        }
    }

    override fun initViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            root = it.root
            ordersBlock = it.reportsThumbnailOrdersBlock
            ordersCount = it.reportsThumbnailOrdersCount
            revenueChart = it.reportsThumbnailRevenueChart
            revenueChartBlock = it.reportsThumbnailRevenueChartBlock
            revenueTitle = it.reportsThumbnailRevenueTitle
            revenueValue = it.reportsThumbnailRevenueValue
            viewedProductsCount = it.reportsThumbnailViewedProductsCount
            visitorsChart = it.reportsThumbnailVisitorsChart
            visitorsChartBlock = it.reportsThumbnailVisitorsChartBlock
            visitorsTitle = it.reportsThumbnailVisitorsTitle
            visitorsValue = it.reportsThumbnailVisitorsValue
        }

        val parentFragment = parentFragment

        // The pager lives in the parent fragment's layout
        pager = parentFragment
            ?.view
            ?.findViewById<ViewPager2>(R.id.reportsThumbnailPagerView)
            ?.also { pager -> pager.registerOnPageChangeCallback(pageChangeListener) }

        visitorsChart.setNoDataText("")
        revenueChart.setNoDataText("")

        root.setOnClickListener(FragmentActionClickListener(this, 4))

        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is added again on the next onViewCreated.
        reportsViewModel.itemsState.observe(viewLifecycleOwner, ScreenEventAdapter(this))
        reportsViewModel.dayItemsState.observe(viewLifecycleOwner, ReportChartListener(this))
        reportsViewModel.hasMoreState.observe(viewLifecycleOwner, CallbackAdapter(this))
        reportsViewModel.combinedEnabledState.observe(viewLifecycleOwner, PrimaryCallbackAdapter(this))
        reportsViewModel.loadStateList.observe(viewLifecycleOwner, ValueObserver(0, ThumbnailVisibilityUpdater(this)))
        reportsViewModel.countTextState.observe(viewLifecycleOwner, ThumbnailCallbackAdapter(this))
        reportsViewModel.durationTextState.observe(viewLifecycleOwner, DelegatingListener(this))
        reportsViewModel.hasPreviousState.observe(viewLifecycleOwner, TodayCallbackAdapter(this))
    }

    val reportsViewModel: ReportsViewModel by ViewModelDelegate()

    // Posts a layout pass of the thumbnail against the hosting pager, if there is one
    fun updatePagerLayout() {
        // Returns early when no pager was found, so the task is never posted without a host.
        val pagerHost = pager ?: return

        // Posting puts the task on the root's message queue, so it runs after the current
        // page-change callback returns rather than inside it.
        root.post(MeasureAndLayoutTask(root, pagerHost))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned view itself;
        // attaching it here too would add it to the container twice.
        return FragmentReportsThumbnailBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The pager belongs to the parent's layout and can outlive this view, so without this it
        // would keep calling updatePagerLayout on a fragment whose views are gone.
        pager?.unregisterOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Bundle key under which the page position is read into position.
     */
    companion object { const val THUMBNAIL_ARG_POSITION: String = "thumbnail_arg_position" }
}
