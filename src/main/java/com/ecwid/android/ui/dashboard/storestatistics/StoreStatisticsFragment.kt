/*
 * Shows the store's revenue and order totals for a chosen period, with a line chart for revenue
 * and a bar chart for orders. When the fragment becomes visible it attaches itself to the
 * presenter, gives it the shared statistics state (creating that state on first use), registers
 * the presenter on the EventBus and asks for a reload; the presenter then calls showState to draw
 * each new state. A period button opens a period dialog: a preset period or a custom range picked
 * in a child date picker is dispatched to the shared loader as a reducer, saved to shared
 * preferences, and followed by an async order load whose result is posted to the presenter's
 * store.
 */
package com.ecwid.android.ui.dashboard.storestatistics

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.account2.ResourceStrings
import app.checkout3.CustomDateRangeLambda
import app.checkout3.OrderDateRangeLambda
import app.databinding.StoreStatisticsBinding
import app.format2.CompactNumberFormatter
import views.ViewUtils
import app.navigation4.NavigationHelper
import app.orderformat.AppFormatters
import app.period.DateRangeType
import app.period.DateRangeType.CUSTOM
import app.period.DateRangeType.LAST_SEVEN_DAYS
import app.period.DateRangeType.LAST_THIRTY_DAYS
import app.period.DateRangeType.LIFETIME
import app.period.DateRangeType.THIS_MONTH
import app.period.DateRangeType.THIS_WEEK
import app.period.DateRangeType.THIS_YEAR
import app.period.DateRangeType.TODAY
import app.statistics2.applyChartStyle
import app.statistics2.CustomPeriodReducer
import app.statistics2.PeriodReducer
import app.statistics2.StoreStatisticsPresenter
import app.statistics2.StoreStatisticsRepository
import app.statistics2.StoreStatisticsState
import app.statistics2.StoreStatisticsView
import com.ecwid.android.reports.view.ReportPeriodDialog
import com.ecwid.android.ui.dashboard.storestatistics.datepicker.CustomTimeRangePickerFragment
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.LineDataSet.Mode.LINEAR
import com.myeshop.android.R
import app.account2.UiModule
import colors.ColorHelpers
import org.greenrobot.eventbus.EventBus
import product.wizard.MoneyUtils
import listeners.PeriodButtonClickListener
import app.converters.AppUtils
import androidx.core.os.bundleOf
import java.util.Date

class StoreStatisticsFragment : BaseViewBindingFragmentTemplate<StoreStatisticsBinding>(), StoreStatisticsView, ReportPeriodDialog.PeriodSelectionListener, CustomTimeRangePickerFragment.DateRangeListener {
    private val presenter = StoreStatisticsPresenter()

    private val moneyFormatter: CompactNumberFormatter = CompactNumberFormatter

    private lateinit var periodButton: TextView
    private lateinit var periodDetailsText: TextView
    private lateinit var revenueChart: LineChart
    private lateinit var revenueContainer: FrameLayout
    private lateinit var revenueText: TextView
    private lateinit var ordersChart: BarChart
    private lateinit var ordersContainer: FrameLayout
    private lateinit var ordersText: TextView

    /**
     * The last state passed to showState, or null until the first one arrives; the custom range
     * picker reads its start and end dates from it.
     */
    private var statistics: StoreStatisticsState? = null

    override fun bindViews(binding: StoreStatisticsBinding) {
        periodDetailsText = binding.periodDetailsText
        revenueText = binding.revenueText
        ordersText = binding.ordersText
        ordersContainer = binding.ordersContainer
        revenueContainer = binding.revenueContainer
        revenueChart = binding.revenueChart
        ordersChart = binding.ordersChart
        periodButton = binding.periodButton
    }

    /**
     * Chart styling runs here, after bindViews has set the lateinit chart fields, because reading
     * them earlier would throw.
     */
    override fun checkViewsBound(savedInstanceState: Bundle?, binding: StoreStatisticsBinding) {
        applyChartStyle(revenueChart)
        applyChartStyle(ordersChart)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StoreStatisticsBinding {
        val view = inflater.inflate(R.layout.fragment_store_statistics, container, false)
        val root = view as FrameLayout
        // missingId is moved forward just before each lookup, so if a lookup returns null the
        // exception names that view. For example, if the revenue chart is absent, missingId still
        // holds the revenue chart id when the nested checks fall through.
        var missingId = R.id.fragment_store_statistics_button_choose_period
        val buttonChoosePeriod = ViewUtils.findChildViewById(R.id.fragment_store_statistics_button_choose_period, view) as TextView?
        if (buttonChoosePeriod != null) {
            missingId = R.id.fragment_store_statistics_chart_orders
            val chartOrders = ViewUtils.findChildViewById(R.id.fragment_store_statistics_chart_orders, view) as BarChart?
            if (chartOrders != null) {
                missingId = R.id.fragment_store_statistics_chart_orders_container
                val chartOrdersContainer = ViewUtils.findChildViewById(R.id.fragment_store_statistics_chart_orders_container, view) as FrameLayout?
                if (chartOrdersContainer != null) {
                    missingId = R.id.fragment_store_statistics_chart_revenue
                    val chartRevenue = ViewUtils.findChildViewById(R.id.fragment_store_statistics_chart_revenue, view) as LineChart?
                    if (chartRevenue != null) {
                        missingId = R.id.fragment_store_statistics_chart_revenue_container
                        val chartRevenueContainer = ViewUtils.findChildViewById(R.id.fragment_store_statistics_chart_revenue_container, view) as FrameLayout?
                        if (chartRevenueContainer != null) {
                            missingId = R.id.fragment_store_statistics_text_orders
                            val textOrders = ViewUtils.findChildViewById(R.id.fragment_store_statistics_text_orders, view) as TextView?
                            if (textOrders != null) {
                                missingId = R.id.fragment_store_statistics_text_period_details
                                val textPeriodDetails = ViewUtils.findChildViewById(R.id.fragment_store_statistics_text_period_details, view) as TextView?
                                if (textPeriodDetails != null) {
                                    missingId = R.id.fragment_store_statistics_text_revenue
                                    val textRevenue = ViewUtils.findChildViewById(R.id.fragment_store_statistics_text_revenue, view) as TextView?
                                    if (textRevenue != null) {
                                        missingId = R.id.fragment_store_statistics_text_title
                                        // The title view is only checked for presence and is not
                                        // passed to the binding.
                                        if ((ViewUtils.findChildViewById(R.id.fragment_store_statistics_text_title, view) as TextView?) != null) {
                                            // The root FrameLayout fills the first two binding
                                            // arguments.
                                            return StoreStatisticsBinding(root, root, buttonChoosePeriod, chartOrders, chartOrdersContainer,
                                                chartRevenue, chartRevenueContainer, textOrders, textPeriodDetails, textRevenue)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the id
        // into a readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        when (presenter.requestQueue.code) {
            2 -> {
                NavigationHelper.instance.navigateBack()
            }
            else -> {
                NavigationHelper.instance.navigateBack()
            }
        }
    }

    /**
     * Pairs with onBecomeVisible, which sets up the presenter again on each show.
     */
    override fun onBecomeHidden() {
        presenter.reset()
    }

    /**
     * The view must be set before reloadStatistics, which can lead to showState on this fragment.
     */
    override fun onBecomeVisible() {
        presenter.view = this
        // Lazily creates the shared statistics state on first access
        val loader = StoreStatisticsRepository.statisticsLoader
        val reference = loader.reference
        var state = reference.get()
        // The factory and onCreated run only when the loader's reference is empty, so every later
        // visit reuses the same state object instead of making a new one.
        if (state == null) {
            state = loader.factory.invoke()
            reference.set(state)
            loader.onCreated.invoke(state)
        }
        // The cast is unchecked against the factory's return type, so a factory that builds
        // another type fails here with a ClassCastException.
        presenter.state = state as StoreStatisticsState
        EventBus.getDefault().register(presenter)
        presenter.reloadStatistics()
    }

    override fun setupListeners(binding: StoreStatisticsBinding) {
        periodButton.setOnClickListener(PeriodButtonClickListener(this, 7))
    }

    override fun showState(state: StoreStatisticsState) {
        statistics = state
        val period = state.period
        val totalOrders = state.orders
        val orders = state.slicedOrders
        val revenue = state.slicedRevenue

        // The details line is shown only for a custom period, since the preset periods are already
        // described by the button label.
        ViewUtils.setVisible(periodDetailsText, period == CUSTOM)
        if (period == CUSTOM) {
            periodDetailsText.text = AppFormatters.dateFormatter.formatDateRange(state.periodStartDate, state.periodEndDate)
        }

        revenueText.text = moneyFormatter.format(state.revenue)

        ordersText.text = totalOrders.toString()

        // The when is used as an expression over every DateRangeType value, so adding a new value
        // stops this from compiling until it gets a label.
        val periodStringResource = when (period) {
            THIS_MONTH -> R.string.period_this_month
            LAST_SEVEN_DAYS -> R.string.period_seven_days
            LAST_THIRTY_DAYS -> R.string.period_thirty_days
            LIFETIME -> R.string.period_lifetime
            THIS_YEAR -> R.string.period_this_year
            THIS_WEEK -> R.string.period_week
            TODAY -> R.string.period_today
            CUSTOM -> R.string.period_other
        }

        periodButton.text = ResourceStrings.getStringRes(periodStringResource)

        // Both charts need at least one order and at least two slices. For example, 12 orders in a
        // single slice still hide both containers, since there is no second point to connect.
        val hasOrders = totalOrders > 0 && orders.size > 1

        ViewUtils.setShown(ordersContainer, hasOrders)
        ViewUtils.setShown(revenueContainer, hasOrders)

        //
        // Revenue chart
        //

        var data = revenueChart.getData()
        // The chart has no data on the first draw, so a fresh LineData is built; later draws reuse
        // the chart's existing data object.
        if (data == null) {
            data = LineData()
        }

        // Removing index 0 before adding keeps exactly one data set, so redraws replace the
        // revenue line instead of stacking lines. On a fresh LineData there is nothing to remove.
        data.removeDataSet(0)

        // Each slice becomes one point, with its index on the x axis: slices [10, 0, 25] give
        // points (0,10), (1,0) and (2,25).
        val entries = revenue.mapIndexed {
            index, amount -> Entry(index.toFloat(), amount.toFloat())
        }

        val color = ResourceStrings.getColor(R.color.color_system_green)
        val context = UiModule.application
        // The non-null assertion throws if the gradient drawable cannot be loaded.
        val drawable: Drawable = ColorHelpers.DrawableHelpers.getDrawable(context, R.drawable.shape_chart_gradient)!!

        val dataSet = LineDataSet(entries, "")
        dataSet.setColor(color)
        dataSet.setFillDrawable(drawable)
        dataSet.lineWidth = 1f
        dataSet.setValueTextColor(android.R.color.transparent)
        dataSet.setAxisDependency(LEFT)
        dataSet.mode = LINEAR
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(false)
        val setDrawFilled = true
        dataSet.setDrawFilled(setDrawFilled)

        data.addDataSet(dataSet)

        val chart = revenueChart
        // Both the data and the chart are told about the change before invalidate, so the chart
        // recomputes its ranges from the new set before redrawing.
        chart.setData(data)
        chart.getData().notifyDataChanged()
        chart.notifyDataSetChanged()
        chart.invalidate()

        //
        // Orders chart
        //

        var ordersData = ordersChart.getData()
        if (ordersData == null) {
            ordersData = BarData()
        }

        // As with the revenue chart, this keeps the bar chart to one data set per draw.
        ordersData.removeDataSet(0)

        // A twenty-fifth of the largest slice is added to every bar, so a slice with no orders
        // still shows a short bar. With slices [0, 50, 20], threshold is 2 and the bars are 2, 52
        // and 22 high. maxOrNull gives null when there are no slices.
        val threshold = MoneyUtils.toFloatOrZero(orders.maxOrNull()?.toFloat()) / 25f

        val orderEntries = orders.mapIndexed {
            index, amount -> BarEntry(index.toFloat(), (amount + threshold))
        }

        val greyColor = ResourceStrings.getColor(R.color.color_system_label_low_emphasis)
        val purpleColor = ResourceStrings.getColor(R.color.color_system_purple)


        // Colors follow the real counts, not the raised bar heights, so only slices with zero
        // orders are grey; [0, 50, 20] gives grey, purple, purple.
        val colors = orders.map {
            if (it == 0L) greyColor else purpleColor
        }

        val orderDataSet = BarDataSet(orderEntries, "")
        orderDataSet.setColors(colors)
        orderDataSet.setValueTextColor(android.R.color.transparent)
        orderDataSet.setAxisDependency(LEFT)
        orderDataSet.setDrawValues(false)

        ordersData.addDataSet(orderDataSet)

        val barChart = ordersChart
        barChart.setData(ordersData)
        barChart.getData().notifyDataChanged()
        barChart.notifyDataSetChanged()
        barChart.invalidate()
    }

    override fun onCustomPeriodRequested() {
        // Does nothing until a first state has been shown, because the picker needs the current
        // range as its starting dates.
        val state = statistics ?: return

        // Shown as a child, so this fragment is the picker's parent and gets the chosen range
        // back through DateRangeListener.
        val fragmentManager = childFragmentManager
        val timeRangePickerFragment = CustomTimeRangePickerFragment()

        // The dates go to the picker as epoch milliseconds from Date.time.
        val arguments: Bundle? = bundleOf(
            "start_date_picker" to state.periodStartDate.time,
            "end_date_picker" to state.periodEndDate.time
        )

        timeRangePickerFragment.setArguments(arguments)
        timeRangePickerFragment.show(fragmentManager, "ReportPeriodDialog")
    }

    /**
     * Called by ReportPeriodDialog. A custom choice opens the date picker and changes nothing yet;
     * the state and preferences change only when a range comes back through onDateRangeSelected.
     */
    override fun onPeriodSelected(period: DateRangeType) {
        if (period == CUSTOM) {
            onCustomPeriodRequested()
        } else {
            // The store reference is read before the reducer is dispatched, and its post method
            // becomes the callback for the async load below.
            val store = presenter.store
            StoreStatisticsRepository.statisticsLoader.dispatch(PeriodReducer(period))

            // The period name is saved so that it can be read back into a DateRangeType. Preset
            // periods have no fixed dates, so both saved dates are written as null.
            val preferences = presenter.preferences
            val editor = preferences.sharedPreferences.edit()
            editor.putString("selected_period", period.name)
            editor.apply()
            val sharedPreferences = preferences.sharedPreferences
            val startEditor = sharedPreferences.edit()
            MoneyUtils.putDate(startEditor, "period_start_date", null)
            startEditor.apply()
            val endEditor = sharedPreferences.edit()
            MoneyUtils.putDate(endEditor, "period_end_date", null)
            endEditor.apply()

            // Orders for the new period are loaded off the main thread, and the result is posted
            // by the store.
            AppUtils.subscribeAsync(store::post,
                work = OrderDateRangeLambda(StoreStatisticsRepository.repository, period))
        }
    }

    /**
     * start and end are passed to the reducer and stored exactly as given.
     */
    override fun onDateRangeSelected(start: Date, end: Date) {
        val store = presenter.store
        StoreStatisticsRepository.statisticsLoader.dispatch(CustomPeriodReducer(start, end))

        // Saves the same keys as onPeriodSelected, here with the CUSTOM name and the chosen dates,
        // so the saved period and dates stay consistent with the reducer just dispatched.
        val preferences = presenter.preferences
        val editor = preferences.sharedPreferences.edit()
        editor.putString("selected_period", CUSTOM.name)
        editor.apply()
        val sharedPreferences = preferences.sharedPreferences
        val startEditor = sharedPreferences.edit()
        MoneyUtils.putDate(startEditor, "period_start_date", start)
        startEditor.apply()
        val endEditor = sharedPreferences.edit()
        MoneyUtils.putDate(endEditor, "period_end_date", end)
        endEditor.apply()

        // Like the preset path, orders for the range are loaded off the main thread and their
        // result is delivered through store::post.
        AppUtils.subscribeAsync(store::post,
            work = CustomDateRangeLambda(StoreStatisticsRepository.repository, start, end))
    }
}
