/*
 * Chart point that hands x and y to Entry and carries two optional strings.
 */
package com.ecwid.android.reports.view.chart

import com.github.mikephil.charting.data.Entry

data class ReportEntry(
    val formattedRevenue: String?,
    val formattedPeriod: String?,
    val xVal: Float,
    val yVal: Float
) : Entry(xVal, yVal)
