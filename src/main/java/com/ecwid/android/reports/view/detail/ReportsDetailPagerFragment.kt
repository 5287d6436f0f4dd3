/*
 * Hosts the reports detail card: a ViewPager2 of report periods with previous and next arrow
 * areas, a dates title and a calendar menu item. The base template's hooks split the work:
 * createBinding inflates the layout and resolves the required views, bindViews copies them into
 * lateinit fields, and setupViews wires the listeners and the pager using those fields, so
 * bindViews must run before setupViews. onViewCreated subscribes observers to the view model's
 * LiveData and pushes the REPORTS screen onto the analytics watcher, which initViews pops. The
 * period dialog callbacks forward directly to the view model.
 */
package com.ecwid.android.reports.view.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.CardPagerBinding
import app.account2.DispatchingCallback
import app.categorydetails.ItemActionClickListener
import app.categorydetails.MainActionClickListener
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.reports.view.ReportPeriodDialog
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import app.store.loader.DashboardViewModel
import viewmodel.ViewModelDelegate
import device.DeviceUtils
import app.callbacks.EventForwarder
import app.ui.callbacks.MultiListenerAdapter
import koinscope.ScopeResolver
import app.navigation3.ConnectedEvent
import reports.detail.pager.AdapterRefresher
import reports.detail.pager.MultiCallbackHandler
import reports.detail.pager.PagerFinishAction
import reports.detail.pager.PagerPageChangeListener
import reports.detail.pager.PagerPositionSync
import reports.detail.pager.PagerScrollSync
import reports.detail.pager.PeriodDialogOpener
import reports.detail.pager.ReportsPagerAdapter
import app.period.DateRangeType
import app.descriptioneditor.ValueObserver
import app.livedata.LayoutIds
import app.livedata.MenuIds
import app.livedata.ViewIds
import screen.Screen
import screen.ScreenLaunchWatcher
import app.resources.StringIds
import views.ViewUtils

class ReportsDetailPagerFragment :
    BaseViewBindingFragmentTemplate<CardPagerBinding>(),
    ReportPeriodDialog.PeriodSelectionListener {

  /**
   * Assigned in bindViews; setupViews reads them, so they must be bound first.
   */
  lateinit var cardWidget: CardWidget
  lateinit var pager: ViewPager2
  lateinit var previousPeriodArea: FrameLayout
  lateinit var nextPeriodArea: FrameLayout
  lateinit var previousPeriodButton: AppCompatImageButton
  lateinit var nextPeriodButton: AppCompatImageButton
  lateinit var datesTitle: TextView
  val reportsViewModel: DashboardViewModel by ViewModelDelegate()

  /**
   * Resolved once from the scope that ScopeResolver returns for this fragment; the SYNCHRONIZED
   * mode makes the first resolution happen only once across threads.
   */
  val analytics: ScreenLaunchWatcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ScopeResolver.scopeOf(this).get(ScreenLaunchWatcher::class, null, null)
  }

  /**
   * Lazy and owned by the fragment instance, so the same adapter, built from
   * reportsViewModel.periods at first access, is reused if the view is recreated.
   */
  val adapter by lazy { ReportsPagerAdapter(this, reportsViewModel.periods) }

  override fun bindViews(binding: CardPagerBinding) {
    cardWidget = binding.card
    pager = binding.viewPager
    previousPeriodArea = binding.extraLoading
    nextPeriodArea = binding.secondaryFilterLoading
    previousPeriodButton = binding.extraButton
    nextPeriodButton = binding.secondaryAddButton
    datesTitle = binding.titleView
  }

  /**
   * id always holds the ID currently being looked up, so the single throw at the end names the
   * first view that was not found. For example, if the next-period button is missing, id is still
   * reportsDetailPagerNextPeriodButton when the exception is built.
   */
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardPagerBinding {
        val view = inflater.inflate(LayoutIds.fragment_reports_detail_pager, container, false)
        // The layout root must be a CardWidget; it is passed twice to CardPagerBinding, once as
        // the root and once as the card.
        val cardWidget = (view as CardWidget)
        var id = ViewIds.reportsDetailPagerDatesTitle
        val datesTitle: TextView? = ViewUtils.findChildViewById<TextView?>(id, view)
        if (datesTitle != null) {
            id = ViewIds.reportsDetailPagerNextPeriodButton
            val nextPeriodButton: AppCompatImageButton? = ViewUtils.findChildViewById<AppCompatImageButton?>(id, view)
            if (nextPeriodButton != null) {
                id = ViewIds.reportsDetailPagerNextPeriodButtonArea
                val nextPeriodArea: FrameLayout? = ViewUtils.findChildViewById<FrameLayout?>(id, view)
                if (nextPeriodArea != null) {
                    id = ViewIds.reportsDetailPagerPreviousPeriodButton
                    val previousPeriodButton: AppCompatImageButton? = ViewUtils.findChildViewById<AppCompatImageButton?>(id, view)
                    if (previousPeriodButton != null) {
                        id = ViewIds.reportsDetailPagerPreviousPeriodButtonArea
                        val previousPeriodArea: FrameLayout? = ViewUtils.findChildViewById<FrameLayout?>(id, view)
                        if (previousPeriodArea != null) {
                            id = ViewIds.reportsDetailPagerView
                            val pager: ViewPager2? = ViewUtils.findChildViewById<ViewPager2?>(id, view)
                            if (pager != null) {
                                return CardPagerBinding(
                                        cardWidget, cardWidget, datesTitle,
                                        nextPeriodButton, nextPeriodArea, previousPeriodButton, previousPeriodArea,
                                        pager
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }


  override fun setupViews(binding: CardPagerBinding) {

    cardWidget.setOnBackClickListener(PagerFinishAction(this))
    cardWidget.inflateNavigationMenu(MenuIds.menu_report_detail, ViewIds.reportDetailCalendar)
    cardWidget.setNavigationToolbarMenuItemClickListener(PeriodDialogOpener(this))
    cardWidget.setTitle(StringIds.reports_title)

    // The pager direction follows the device's RTL setting. In RTL, ItemActionClickListener and
    // MainActionClickListener trade areas, so the previous area gets the listener that the next
    // area gets in LTR, and the reverse.
    when {
      DeviceUtils.isRtl(context) -> {
        pager.layoutDirection = View.LAYOUT_DIRECTION_RTL
        previousPeriodArea.setOnClickListener(ItemActionClickListener(this, 6))
        nextPeriodArea.setOnClickListener(MainActionClickListener(this, 6))
      }
      else -> {
        pager.layoutDirection = View.LAYOUT_DIRECTION_LTR
        previousPeriodArea.setOnClickListener(MainActionClickListener(this, 6))
        nextPeriodArea.setOnClickListener(ItemActionClickListener(this, 6))
      }
    }

    pager.run {
      (getChildAt(0) as RecyclerView).run {
        overScrollMode = View.OVER_SCROLL_NEVER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
      }

      // Qualified with the fragment label because, inside pager.run, a bare adapter would refer to
      // ViewPager2's own adapter property.
      adapter = this@ReportsDetailPagerFragment.adapter
    }

    // The previous control starts disabled and its area unclickable; the next control keeps its
    // state from the layout.
    previousPeriodButton.isEnabled = false
    previousPeriodArea.isClickable = false

    // Registered after the adapter is set, so the callback is attached to a pager that already has
    // pages.
    pager.registerOnPageChangeCallback(PagerPageChangeListener(this))
  }

  override fun onCustomPeriodRequested() {
    reportsViewModel.emitSelection()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // All observers are bound to viewLifecycleOwner and end with the view. The integer arguments
    // are passed through to the observer classes unchanged.
    reportsViewModel.titleState.observe(viewLifecycleOwner, EventForwarder(this))

    reportsViewModel.backVisibleState.observe(viewLifecycleOwner, DispatchingCallback(this, 7))


    reportsViewModel.customPickerState.observe(viewLifecycleOwner, MultiListenerAdapter(this))
    reportsViewModel.selectedIndexState.observe(viewLifecycleOwner, ValueObserver(1, PagerPositionSync(this)))
    reportsViewModel.reportsLiveData.observe(viewLifecycleOwner, ValueObserver(0, AdapterRefresher(this)))
    reportsViewModel.combinedEnabledState.observe(viewLifecycleOwner, MultiCallbackHandler(this))
    reportsViewModel.stepState.observe(viewLifecycleOwner, ValueObserver(0, PagerScrollSync(this)))
    // Pushed on every view creation; initViews pops it.
    analytics.push(Screen.ScreenName.REPORTS)
  }

  override fun onPeriodSelected(type: DateRangeType) {
    reportsViewModel.selectPeriodType(type)
  }

  /**
   * Clears pendingReload and re-posts the current selectedPosition into selectedIndexState; when
   * selectedPosition is null nothing is posted. postValue delivers later on the main thread, so
   * observers such as the PagerPositionSync one from onViewCreated see the value after this call
   * returns.
   */
  override fun initViews() {
    with(reportsViewModel) {
      pendingReload = false
      selectedPosition.value?.let { selectedIndexState.postValue(it) }
      eventHandler.handle(ConnectedEvent)
    }

    analytics.pop()
  }

  companion object
}
