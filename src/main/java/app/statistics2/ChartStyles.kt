/*
 * Strips a bar or line chart down to its plotted data: no description text, touch, axes, legend or
 * padding. The y range is scaled to the visible values.
 */
package app.statistics2

import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.Description

/**
 * Applies the common look to a chart.
 */
internal fun applyChartStyle(chart: BarLineChartBase<*>) {
    chart.run {
        description = Description().apply { text = "" }
        isTouchEnabled = false
        isAutoScaleMinMaxEnabled = true
        // Zero offsets let the data fill the whole view.
        setViewPortOffsets(0f, 0f, 0f, 0f)

        xAxis.isEnabled = false

        legend.isEnabled = false

        axisLeft.isEnabled = false
        axisRight.isEnabled = false
    }
}
