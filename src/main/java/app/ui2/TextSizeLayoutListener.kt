/*
 * Computes one view's fitting text size after layout and adds it to a list shared by the group.
 * The group is resized once every view has reported.
 */
package app.ui2

import android.view.View
import android.widget.TextView

class TextSizeLayoutListener(
    private val textView: TextView,
    private val sizes: Collection<Float>,
    private val results: MutableList<Float>,
    private val targets: List<TextView>
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The listener removes itself, so each view contributes exactly one result.
        v?.removeOnLayoutChangeListener(this)
        val size = TextSizeCalculator.calculateTextSize(textView, sizes)
        results.add(size)
        TextSizeCalculator.applyUniformTextSize(results, targets)
    }
}
