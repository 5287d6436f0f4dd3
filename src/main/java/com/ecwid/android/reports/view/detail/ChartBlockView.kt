/*
 * A custom FrameLayout inflates a report chart block, takes its title from a styled attribute and
 * draws a list of weekly reports. Visitors, product views and placed orders are drawn on the
 * layout's chart view as a bar chart. For revenue it builds a new LineChart at runtime and puts it
 * in chartBlock. Callers pass data through updateChart, fill the header text through setValue,
 * setPercents and setDates, and switch between loading and loaded through applyLoadState. The
 * views are looked up lazily, so they resolve only after init has inflated the layout.
 */
package com.ecwid.android.reports.view.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import analytics.report.AnalyticsReport
import app.report.chart.ReportMarkerView
import androidx.core.content.ContextCompat
import com.ecwid.android.reports.view.chart.ReportEntry
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import app.resources2.ColorResources
import app.resources2.DimenResources
import app.livedata.DimensionIds
import app.livedata.LayoutIds
import app.livedata.SelectOrderTotalCount
import app.livedata.SelectSessionsCount
import app.livedata.SelectViewedProductsCount
import app.livedata.StyleableIds
import app.livedata.ViewIds
import app.livedata.buildBarEntries
import app.livedata.isInRange
import app.livedata.setupBarChart
import app.result2.LoadState
import app.resources.StringIds
import views.ViewUtils
import app.widgets.DotsTimer

class ChartBlockView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Picks which count updateChart reads and which chart type it draws; REVENUE is the only value
     * that builds a LineChart instead of reusing the bar chart.
     */
    enum class ChartMetric {
        VISITORS,
        PRODUCT_VIEWS,
        PLACED_ORDERS,
        REVENUE
    }

    private val chartTitle by lazy { findViewById<TextView>(ViewIds.chart_title) }
    private val chartValue by lazy { findViewById<TextView>(ViewIds.chart_value) }
    private val chartPercents by lazy { findViewById<TextView>(ViewIds.chart_percents) }
    private val chartLoadMarker by lazy { findViewById<TextView>(ViewIds.chart_load_marker) }
    private val chartLoadMarkerDots by lazy { findViewById<TextView>(ViewIds.chart_load_marker_dots) }
    private val chartBlock by lazy { findViewById<FrameLayout>(ViewIds.chart_block) }
    /**
     * Declared with a generic chart type, but the three bar metrics cast it to BarChart, so the
     * layout's chart view must be a BarChart or those casts throw ClassCastException.
     */
    private val chart by lazy { findViewById<Chart<ChartData<IDataSet<Entry>>>>(ViewIds.chart) }
    private val chartDates by lazy { findViewById<LinearLayout>(ViewIds.chart_date) }
    private val chartDateBlock by lazy { findViewById<FrameLayout>(ViewIds.chart_date_block) }

    /**
     * Inflation has to come first: a lazy view read before the layout exists would look up nothing
     * and cache that result for good.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_chart_block, this)
        // The TypedArray is recycled once the title is read; a missing title attribute falls back
        // to an empty string.
        context.obtainStyledAttributes(attrs, StyleableIds.ChartBlockView, 0, 0).apply {
            chartTitle.text = getString(StyleableIds.ChartBlockView_chartTitle) ?: ""
            recycle()
        }

        // An empty no-data text means the chart draws no placeholder message before any data is
        // set.
        chart.apply { setNoDataText("") }
        chartPercents.text = ""
    }

    /**
     * Passing null clears the current highlight, so no point stays selected.
     */
    fun clearHighlight() {
        chart.highlightValue(null)
    }

    /**
     * Each branch picks the count to plot and its colour; the bar branches delegate entry building
     * and styling to buildBarEntries and setupBarChart.
     */
    fun updateChart(weeks: List<AnalyticsReport>, selectedWeek: AnalyticsReport?, metric: ChartMetric) {
        when (metric) {
            ChartMetric.VISITORS -> {
                val barChart = chart as BarChart
                barChart.setupBarChart(weeks, buildBarEntries(weeks, selectedWeek, SelectSessionsCount()), ColorResources.color_system_green)
                // A negative bottom viewport offset lets the drawn area reach past the chart's
                // bottom edge; product views do the same, placed orders don't.
                barChart.setViewPortOffsets(0f, 0f, 0f, -27f)
            }
            ChartMetric.PLACED_ORDERS -> {
                (chart as BarChart).setupBarChart(weeks, buildBarEntries(weeks, selectedWeek, SelectOrderTotalCount()), ColorResources.color_system_purple)
            }
            ChartMetric.PRODUCT_VIEWS -> {
                val barChart = chart as BarChart
                barChart.setupBarChart(weeks, buildBarEntries(weeks, selectedWeek, SelectViewedProductsCount()), ColorResources.color_system_green)
                barChart.setViewPortOffsets(0f, 0f, 0f, -27f)
            }
            ChartMetric.REVENUE -> {
                // Clearing the block first means each revenue call replaces the earlier line chart
                // instead of stacking another one.
                chartBlock.removeAllViews()
                val lineChart = LineChart(context)

                // Full width, with a fixed height and a top margin taken from dimension resources.
                val params = LayoutParams(LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(DimensionIds.detail_chart_height))
                params.setMargins(0, context.resources.getDimensionPixelSize(DimenResources.medium_space), 0, 0)
                lineChart.layoutParams = params
                lineChart.isNestedScrollingEnabled = false

                // Each week's list index becomes its x value, and only weeks for which
                // isInRange(week, selectedWeek) holds keep their revenue. Example: revenues 10, 20
                // and 30 with only the second week in range give the points (0,0), (1,20) and
                // (2,0).
                val entries = weeks.mapIndexed { selectedWeekIndex, week ->
                    val value = when {
                        isInRange(week, selectedWeek) -> {
                            week.placedRevenue.toFloat()
                        }
                        else -> {
                            0f
                        }
                    }
                    // The entry's two string fields get the week's currencyCode and regionCode.
                    ReportEntry(week.currencyCode, week.regionCode, selectedWeekIndex.toFloat(), value)
                }

                val colorRes = ColorResources.color_system_purple

                // Touch is turned on if any week has non-zero revenue. This checks the raw
                // placedRevenue, not the zeroed points, so a week outside the range still enables
                // it. An empty week list gives false.
                val chartInteractionEnabled: Boolean = weeks.any { it.placedRevenue.toDouble() != 0.0 }
                // Grid, scaling, scroll, description, legend and every axis line and label are
                // turned off, so only the data line is drawn.
                lineChart.apply {
                    setTouchEnabled(chartInteractionEnabled)
                    setDrawGridBackground(false)
                    setScaleEnabled(false)
                    setClipChildren(false)
                    description.isEnabled = false
                    legend.isEnabled = false

                    disableScroll()

                    axisLeft.isEnabled = false

                    axisRight.apply {
                        setDrawGridLines(false)
                        setDrawLabels(false)
                        setDrawAxisLine(false)
                    }

                    xAxis.apply {
                        position = XAxis.XAxisPosition.BOTTOM
                        setDrawGridLines(false)
                        setDrawLabels(false)
                        setDrawAxisLine(false)
                    }

                    extraBottomOffset = 0f
                }

                // A single data set with an empty label: a 2-px purple line without circles or
                // value text, and a vertical-only highlight line in the low-emphasis label colour.
                lineChart.data = LineData(
                    LineDataSet(
                        entries,
                        ""
                    ).apply {
                        color = ContextCompat.getColor(lineChart.context, colorRes)
                        setDrawCircles(false)
                        lineWidth = 2f

                        val datesStore = weeks.associateBy({ it.placedRevenue.toFloat() }, { it.currencyCode })
                        setDrawValues(false)
                        valueTextSize = 10f
                        setDrawHorizontalHighlightIndicator(false)
                        highlightLineWidth = 2f
                        highLightColor = ContextCompat.getColor(lineChart.context, ColorResources.color_system_label_low_emphasis)
                    }
                )

                // The marker appears when a point is highlighted, and tapping can highlight a
                // point only when interaction is enabled.
                lineChart.marker = ReportMarkerView(lineChart.context, lineChart)
                lineChart.setHighlightPerTapEnabled(chartInteractionEnabled)

                // Data-change notice first, then invalidate, so the chart recomputes its bounds
                // before it redraws.
                lineChart.notifyDataSetChanged()
                lineChart.invalidate()

                // The view is added only after it is fully set up, and the layout pass is
                // requested so the new chart gets measured.
                chartBlock.addView(lineChart)

                chartBlock.requestLayout()
            }
        }
    }

    /**
     * Shows or hides the chart area and the date row together.
     */
    fun setBlocksVisible(Visible: Boolean) {
        if (Visible) {
            ViewUtils.setVisibility(View.VISIBLE, chartBlock)
            ViewUtils.setVisibility(View.VISIBLE, chartDateBlock)
        } else {
            ViewUtils.hide(chartBlock)
            ViewUtils.hide(chartDateBlock)
        }
    }

    /**
     * INVISIBLE keeps the chart's space in the layout, so the block doesn't change size.
     */
    fun setChartVisible(visible: Boolean) {
        chart.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Rebuilds the date row from scratch, inflating one item per string in list order; an empty
     * list leaves the row empty.
     */
    fun setDates(dates: List<String>) {
        chartDates.apply {
            removeAllViews()
            dates.forEachIndexed { index, period ->
                val item = LayoutInflater.from(context).inflate(LayoutIds.item_report_value, chartDates, false)
                item.findViewById<TextView>(ViewIds.reportValueField).text = period
                chartDates.addView(item, index)
            }
        }
    }

    /**
     * While loading, the value text is cleared, and value, percents and chart are made invisible,
     * so the layout keeps their space. The dots view is added to the shared timer's views.
     */
    fun applyLoadState(LoadStates: LoadState, timer: DotsTimer) {
        if (LoadStates == LoadState.LOADING) {
            chartValue.text = ""

            chartLoadMarker.text = context.getText(StringIds.reports_loading)
            timer.views.add(chartLoadMarkerDots)

            ViewUtils.setVisibility(View.INVISIBLE, chartValue)
            ViewUtils.setVisibility(View.INVISIBLE, chartPercents)
            ViewUtils.setVisibility(View.INVISIBLE, chart)
        } else {
            chartLoadMarker.text = ""
            ViewUtils.setVisibility(View.VISIBLE, chartValue)
            ViewUtils.setVisibility(View.VISIBLE, chartPercents)
            ViewUtils.setVisibility(View.VISIBLE, chart)
        }
    }

    fun setPercents(value: String) {
        chartPercents.text = value
    }

    fun setValue(value: String) {
        chartValue.text = value
    }
}
