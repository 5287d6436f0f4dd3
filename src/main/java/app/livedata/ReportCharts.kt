/*
 * Helpers for the report screens: styling a bottom sheet's navigation bar, setting up a bare bar
 * chart, and turning report rows into bar entries. Each row is charted through a selector function
 * and drops to zero when it falls outside a selected report's interval. parseReportArgs reads back
 * the period and date keys that TimeRangeTab writes into fragment arguments. updateListItem fills
 * one slot of a LiveData list of Result2 values and posts the list with postValue, so it can be
 * called off the main thread.
 */
package app.livedata

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.account2.ResourceStrings
import app.period.DateRange
import app.period.DateRangeType
import app.result2.LoadState
import app.result2.Result2
import analytics.report.AnalyticsReport
import theme.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.joda.time.DateTime
import org.joda.time.Interval
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

fun BottomSheetDialogFragment.applyNavigationBarTheme() {
    // Has no effect while the dialog or its window is null.
    dialog?.window?.let { window ->

        val decorView: View = window.decorView
        var sysvis: Int = decorView.systemUiVisibility

        // From API 26 the light-navigation-bar flag is OR-ed into the existing flags, so other
        // system UI flags are kept. Older versions get a fixed bar color instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            sysvis = sysvis or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            decorView.systemUiVisibility = sysvis

        } else {
            window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.color_bar_light)
        }
    }
}

fun BarChart.setupBarChart(labels: List<*>, entries: ArrayList<BarEntry>, @ColorRes dataSetColorId: Int) {

    // With no labels the chart keeps whatever data and settings it already had.
    if (labels.isEmpty()) return

    setTouchEnabled(false)
    setDrawGridBackground(false)
    description.isEnabled = false
    legend.isEnabled = false

    // Zero offsets let the bars fill the whole view.
    setViewPortOffsets(0f, 0f, 0f, 0f)
    setExtraOffsets(0f, 0f, 0f, 0f)
    setExtraBottomOffset(0f)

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
        // Passing true forces exactly one label slot per label, even though the labels are not
        // drawn.
        setLabelCount(labels.size, true)
        axisLineColor = ContextCompat.getColor(context, R.color.bluey_grey)
    }

    // The label is empty because the legend is disabled.
    val dataSet = BarDataSet(entries, "").apply {
        color = ContextCompat.getColor(context, dataSetColorId)
        valueTextColor = ResourceStrings.instance.getColor(R.color.color_system_label_high_emphasis)
        valueTextSize = 10f
        // Zero values get no text above their bar.
        valueFormatter = ThousandsValueFormatter()
    }

    val barData = BarData(dataSet).apply {
        // Bar width is in x-axis units, and entries sit at whole-number x values, so each bar
        // takes half of its slot.
        barWidth = 0.5f
    }

    data = barData
    requestLayout()
}

/**
 * Joda's Interval.contains includes the start and excludes the end. An entry starting exactly at
 * rangeValueEntry's end is out of range, and no entry is in range when no range is selected.
 */
fun isInRange(entry: AnalyticsReport, rangeValueEntry: AnalyticsReport?): Boolean {
    if (rangeValueEntry == null) return false
    val rangeStartDate = DateTime(entry.startDate)
    val dateStartRange = DateTime(rangeValueEntry.startDate)
    val dateEndRange = DateTime(rangeValueEntry.endDate)
    return Interval(dateStartRange, dateEndRange).contains(rangeStartDate)
}

// Entries outside the given range are charted as zero
fun buildBarEntries(percentageData: List<AnalyticsReport>, rangeValueEntry: AnalyticsReport?, sequence: (AnalyticsReport) -> Float): ArrayList<BarEntry> {

    // Each row's value comes from sequence and is kept only when isInRange is true. The row's list
    // position becomes its x value. For example, values 5, 3, 7 with only the second row in range
    // give the entries (0,0), (1,3), (2,0).
    return percentageData
        .map { entry -> Pair(sequence(entry), isInRange(entry, rangeValueEntry)) }
        .map { triple -> if (triple.second) triple.first else 0f }
        .mapIndexed { index: Int, value: Float -> BarEntry(index.toFloat(), value) }
        .run { ArrayList<BarEntry>(this) }
}

/**
 * Reads the keys written by TimeRangeTab. A missing period falls back to
 * DateRange.Defaults.defaultType, and a name that is not in DateRangeType makes valueOf throw
 * IllegalArgumentException.
 */
fun parseReportArgs(it: Bundle): DateRange {
    val typeName = it.getString("period")
    val type = if (typeName == null) DateRange.Defaults.defaultType else DateRangeType.valueOf(typeName)

    // A missing from_date reads as 0, the epoch, while a missing to_date becomes the current time.
    val fromDate = Date(it.getLong("from_date"))
    val toDate = Date(it.getLong("to_date", Date().time))
    return DateRange(type, fromDate, toDate)
}

/** Call form of [updateListItem] for the view models, which hold their lists as MutableList. */
@Suppress("UNCHECKED_CAST")
@JvmName("updateListItemIn")
fun <T : Result2<*>> updateListItem(liveData: MutableLiveData<out List<T>>, newItem: T, at: Int) =
    (liveData as MutableLiveData<List<T>>).updateListItem(newItem, at)

// Puts the item at the given index if that slot is empty, failed or still loading
@Suppress("UNCHECKED_CAST")
fun <T : Result2<*>> MutableLiveData<List<T>>.updateListItem(newItem: T, at: Int) {

    val currentList = AtomicReference<MutableList<T>?>()

    // The cast relies on the stored List being mutable, because the item is changed in place and
    // that same list is posted.
    currentList.set(this.value as MutableList<T>?)

    when (currentList.get()) {
        // With no list yet, the new item becomes the only element, whatever at is.
        null -> this.postValue(mutableListOf(newItem))

        else -> {

            val currentListItem = currentList.get()!!.getOrNull(at)

            when {
                // When at equals the list size, the item is appended.
                currentListItem == null -> currentList.get()!!.add(at, newItem)

                currentListItem is Result2.Error -> currentList.get()!!.set(at, newItem)

                currentListItem is Result2.Success<*> -> {
                    // A Success is replaced only while its value is LoadState.LOADING, so any
                    // other Success is never overwritten.
                    if (currentListItem.value is LoadState && currentListItem.value == LoadState.LOADING) {
                        currentList.get()!!.set(at, newItem)
                    }
                }
            }

            // Posts the list even when no branch changed it.
            this.postValue(currentList.get())
        }
    }
}
