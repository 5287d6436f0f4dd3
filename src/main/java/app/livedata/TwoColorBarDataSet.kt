package app.livedata

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/**
 * At least two colors must be set, because mColors[0] and mColors[1] are read directly.
 */
class TwoColorBarDataSet(yVals: ArrayList<BarEntry>?) :
    BarDataSet(yVals, "") {

    // Bars with a value of exactly 1 use the first color, all others the second
    override fun getColor(index: Int): Int {
        return if (getEntryForIndex(index).y == 1f) {
            mColors[0]
        } else {
            mColors[1]
        }
    }
}
