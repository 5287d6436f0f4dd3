/*
 * Draws the popup shown over a highlighted point of the line chart. refreshContent fills the
 * revenue and period text views from the highlighted entry. getOffset centres the popup
 * horizontally over the point and lifts it above it. draw moves it left when it would run past the
 * chart's right edge.
 */
package app.report.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.widget.TextView
import app.livedata.LayoutIds
import app.livedata.ViewIds
import com.ecwid.android.reports.view.chart.ReportEntry
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class ReportMarkerView(context: Context, private val chart: LineChart) :
    MarkerView(context, LayoutIds.marker_report) {

    /**
     * Both views are looked up once from the inflated marker layout and reused for every
     * highlight.
     */
    private val revenueView = rootView.findViewById<TextView>(ViewIds.markerRevenue)
    private val periodView = rootView.findViewById<TextView>(ViewIds.markerPeriod)
    private var offset: MPPointF? = null

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // Shift the marker to the left when it would run past the chart's right edge
        if (width/2 + posX >= chart.width) {
            // Moves the marker left by a third of its width: with width 300, chart width 1000 and
            // posX 860, 150 + 860 = 1010 >= 1000, so it is drawn at 760.
            super.draw(canvas, posX - width/3, posY)
        }
        else {
            super.draw(canvas, posX, posY)
        }
    }

    override fun getOffset(): MPPointF {
        if (offset == null) {
            // Built on the first call and reused after that, using the size the view has at that
            // moment; integer division halves the width, so a 201x40 marker gets (-100, -60).
            offset = MPPointF.getInstance(-(width/2).toFloat(), (-height).toFloat() * 1.5f)
        }
        return offset!!
    }

    override fun refreshContent(entry: Entry, highlight: Highlight?) {
        // Every highlighted entry must be a ReportEntry, since any other Entry subclass fails this
        // cast with ClassCastException.
        val reportEntry = entry as ReportEntry
        revenueView.text = reportEntry.formattedRevenue
        periodView.text = reportEntry.formattedPeriod
        super.refreshContent(entry, highlight)
    }
}
