package app.listeners

import androidx.lifecycle.Observer
import analytics.report.AnalyticsReport
import app.account2.ResourceStrings
import app.livedata.setupBarChart
import app.resources2.ColorResources
import app.result2.Result2
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * Draws a report thumbnail's charts from the per-day reports at the thumbnail's position: visitors
 * as bars, revenue as a line, one point a day.
 */
class ReportChartListener(private val fragment: ReportThumbnailFragment) : Observer<List<Result2<List<AnalyticsReport>>>?> {
    override fun onChanged(value: List<Result2<List<AnalyticsReport>>>?) {
        val position = fragment.position ?: return
        // Only a loaded day list is drawn; loading or failed entries leave the charts as they are.
        val days = (value?.getOrNull(position) as? Result2.Success)?.value ?: return
        val visitors = days.mapIndexed { index, day -> BarEntry(index.toFloat(), day.sessionsCount.toFloat()) }
        fragment.visitorsChart.setupBarChart(days, ArrayList(visitors), ColorResources.color_system_green)

        val revenue = LineDataSet(days.mapIndexed { index, day -> Entry(index.toFloat(), day.placedRevenue.toFloat()) }, "").apply {
            color = ResourceStrings.getColor(ColorResources.color_system_purple)
            setDrawValues(false)
            setDrawCircles(false)
        }
        fragment.revenueChart.apply {
            setTouchEnabled(false)
            description.isEnabled = false
            legend.isEnabled = false
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            xAxis.isEnabled = false
            data = LineData(revenue)
            invalidate()
        }
        fragment.updatePagerLayout()
    }
}
