/*
 * Draws a bar chart that uses the app's two-colour data set and thousands formatter onto a canvas
 * that records calls instead of painting, then checks the bars' colours, heights and order and the
 * value labels. drawChart builds a 400 by 200 chart with zero viewport offsets and no description,
 * so bar rectangles map straight onto view pixels.
 */
package cameratests

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import org.robolectric.RuntimeEnvironment
import app.livedata.ThousandsValueFormatter
import app.livedata.TwoColorBarDataSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reports' bar charts draw each value as a bar in the colour the data set gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportChartsTest {

    /**
     * The tests rely on drawRect and drawText being the only calls they need to see: each
     * rectangle is kept with its paint colour, and each text is kept as a label.
     */
    private class RecordingCanvas : Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)) {
        val bars = mutableListOf<Pair<RectF, Int>>()
        val labels = mutableListOf<String>()

        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            bars += RectF(left, top, right, bottom) to paint.color
        }

        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            labels += text
        }
    }

    private fun drawChart(vararg values: Float): RecordingCanvas {
        val chart = BarChart(RuntimeEnvironment.getApplication())
        chart.setViewPortOffsets(0f, 0f, 0f, 0f)
        chart.description.isEnabled = false
        // Each entry's x is its index, so the bars come out left to right in argument order.
        val dataSet = TwoColorBarDataSet(ArrayList(values.mapIndexed { i, v -> BarEntry(i.toFloat(), v) })).apply {
            // Red and then blue: the first test expects value 1 in red and the values 4 and 2 in
            // blue.
            setColors(listOf(Color.RED, Color.BLUE))
            valueFormatter = ThousandsValueFormatter()
        }
        chart.data = BarData(dataSet)
        chart.layout(0, 0, 400, 200)
        return RecordingCanvas().also { chart.draw(it) }
    }

    @Test
    fun barsHaveTheHeightOfTheirValueAndValueOneTakesTheFirstColor() {
        val canvas = drawChart(1f, 4f, 2f)

        assertEquals(listOf(Color.RED, Color.BLUE, Color.BLUE), canvas.bars.map { it.second })
        val heights = canvas.bars.map { it.first.height() }
        // The tallest value fills the view; the others are drawn in proportion.
        assertEquals(200f, heights[1], 0.5f)
        // The tallest value, 4, fills the 200-pixel height, so 1 gives 200 * 1/4 = 50 and 2 gives
        // 100.
        assertEquals(50f, heights[0], 0.5f)
        assertEquals(100f, heights[2], 0.5f)
        // Bars stand side by side, left to right in entry order.
        assertTrue(canvas.bars[0].first.right <= canvas.bars[1].first.left)
    }

    @Test
    fun zeroBarsGetNoLabelAndOthersAreGroupedWithoutDecimals() {
        val canvas = drawChart(0f, 12345.7f)

        // The zero entry draws no label, and 12345.7 shows as 12,345: grouped, and cut to a whole
        // number rather than rounded to 12,346.
        assertEquals(listOf("12,345"), canvas.labels)
    }
}
