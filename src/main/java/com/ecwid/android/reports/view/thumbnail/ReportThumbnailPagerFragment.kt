/*
 * Hosts the horizontal pager of report thumbnails together with a period selector, a period title
 * and a progress bar, all driven by the shared reports view model. The base template hands the
 * inflated binding to bindViews, observeViewModel and setupViews. The lateinit view fields are
 * usable only once bindViews has run. setupViews attaches a lazily built ThumbnailPagerAdapter
 * over the view model's periods, and onDestroyView detaches it. The thumbnail page fragment finds
 * this pager by its id through its parent fragment's view, and results from the period dialog come
 * in through PeriodSelectionListener and go to the view model.
 */
package com.ecwid.android.reports.view.thumbnail

import app.listeners.SecondaryCallbackAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ecwid.android.reports.view.ReportPeriodDialog.PeriodSelectionListener
import app.store.loader.DashboardViewModel as ReportsViewModel
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import app.camera.LimitTypeListenerHolder
import app.camera.ReloadCallback
import app.coupon.PrimaryActionClickListener
import app.coupon.SecondaryActionClickListener
import databinding.FragmentReportsThumbnailPagerBinding
import app.descriptioneditor.ValueObserver
import app.listeners.ReminderCallbackAdapter
import app.report.CallbackAdapter
import app.period.DateRangeType
import app.reports.PagerLoadingVisibility
import app.reports.PagerPageChangeCallback
import app.reports.PagerPageChangeHandler
import app.reports.PagerPageSelector
import app.reports.PagerPageSync
import app.reports.PagerSpinnerVisibility
import app.reports.PagerTitleUpdater
import app.reports.ThumbnailPagerAdapter
import res.R
import app.ui.listeners.ToolbarListener
import util.isRtl
import viewmodel.ViewModelDelegate
import app.listeners.ViewUpdateListener

class ReportThumbnailPagerFragment :
    BaseViewBindingFragmentTemplate<FragmentReportsThumbnailPagerBinding>(),
    PeriodSelectionListener {

    /**
     * Public lateinit views set in bindViews so the helper objects given this fragment can reach
     * them; reading any of them before bindViews throws.
     */
    lateinit var pager: ViewPager2
    lateinit var progressBar: ProgressBar
    lateinit var periodContainer: FrameLayout
    lateinit var periodImage: ImageView
    lateinit var periodTitle: TextView
    lateinit var root: ConstraintLayout

    /**
     * Built once per fragment instance on first access in setupViews, using whatever
     * reportsViewModel.periods returns at that moment; because it is lazy, the same adapter is
     * reattached when the view is recreated.
     */
    internal val adapter: ThumbnailPagerAdapter by lazy {
        ThumbnailPagerAdapter(this, reportsViewModel.periods)
    }

    override fun initViews() {}

    fun initState() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReportsThumbnailPagerBinding {
        return FragmentReportsThumbnailPagerBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: FragmentReportsThumbnailPagerBinding) {
        pager = binding.reportsThumbnailPagerView
        periodContainer = binding.reportsThumbnailPagerPeriod
        periodTitle = binding.reportsThumbnailPagerPeriodTitle
        periodImage = binding.reportsThumbnailPagerPeriodImage
        progressBar = binding.reportsThumbnailPagerProgressBar
        root = binding.root
    }

    /**
     * Each observer wraps this fragment and is tied to viewLifecycleOwner, so the subscriptions
     * end with the view and are made again when the view is recreated.
     */
    override fun observeViewModel(binding: FragmentReportsThumbnailPagerBinding) {
        with(reportsViewModel) {
            readyState.observe(viewLifecycleOwner, ViewUpdateListener(this@ReportThumbnailPagerFragment, 4))
            controlsVisibleState.observe(viewLifecycleOwner, ReminderCallbackAdapter(this@ReportThumbnailPagerFragment))
            headerState.observe(viewLifecycleOwner, ReloadCallback(this@ReportThumbnailPagerFragment, 4))
            rangeStatusState.observe(viewLifecycleOwner, ValueObserver(1, PagerTitleUpdater(this@ReportThumbnailPagerFragment)))
            hasPreviousState.observe(viewLifecycleOwner, LimitTypeListenerHolder(this@ReportThumbnailPagerFragment, 4))
            loadStateList.observe(viewLifecycleOwner, CallbackAdapter(PagerLoadingVisibility(this@ReportThumbnailPagerFragment)))
            selectedIndexState.observe(viewLifecycleOwner, ValueObserver(1,
                PagerPageSelector(this@ReportThumbnailPagerFragment)))
            errorState.observe(viewLifecycleOwner, ToolbarListener(
                PagerPageChangeHandler(this@ReportThumbnailPagerFragment)))
            stepState.observe(viewLifecycleOwner, ValueObserver(1,
                PagerPageSync(this@ReportThumbnailPagerFragment)))
            isLoadingState.observe(viewLifecycleOwner, SecondaryCallbackAdapter(PagerSpinnerVisibility(this@ReportThumbnailPagerFragment)))
        }
    }

    override fun setupViews(savedInstanceState: Bundle?, binding: FragmentReportsThumbnailPagerBinding) {
        // The direction is set explicitly from the context so the page order follows the locale's
        // reading direction in both branches.
        if (context.isRtl()) {
            pager.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            pager.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        periodContainer.setOnClickListener(PrimaryActionClickListener(this, 5))
        root.setOnClickListener(SecondaryActionClickListener(this, 5))

        pager.let { pagerHost ->
            pagerHost.adapter = adapter
            pagerHost.registerOnPageChangeCallback(PagerPageChangeCallback(this))
            // The gap between neighbouring pages is read from a dimension resource and converted
            // to whole pixels.
            pagerHost.setPageTransformer(MarginPageTransformer(
                resources.getDimensionPixelSize(R.dimen.reports_thumbnail_page_margin)
            ))
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view through the lazy property, so it is detached before the
        // view goes away and attached again in the next setupViews.
        pager.adapter = null
        super.onDestroyView()
    }

    val reportsViewModel: ReportsViewModel by ViewModelDelegate()

    // Re-publishes the selected position to the index and day count streams
    override fun onBecomeHidden() {
        with(reportsViewModel) {
            // Nothing is posted when selectedPosition holds null. postValue hands the value to the
            // main thread later, so observers see it after this method returns. The casts throw
            // ClassCastException if either stream is not a MutableLiveData.
            selectedPosition.value?.let { position ->
                (selectedIndexState as MutableLiveData<Any?>).postValue(position)
                (dayCountState as MutableLiveData<Any?>).postValue(position)
            }
        }
    }

    override fun onCustomPeriodRequested() {
        // A custom-range request is passed straight to the view model's emitSelection.
        reportsViewModel.emitSelection()
    }

    override fun onPeriodSelected(period: DateRangeType) {
        // The chosen range type goes to selectPeriodType, which updates the view model's selection
        // state.
        reportsViewModel.selectPeriodType(period)
    }

    companion object
}
