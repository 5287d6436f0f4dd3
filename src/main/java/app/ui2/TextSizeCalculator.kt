/*
 * Picks a text size that fits a TextView's width, then applies the smallest chosen size uniformly
 * across a group of views.
 */
package app.ui2

import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.widget.TextView

object TextSizeCalculator {

    @JvmStatic
    fun calculateTextSize(textView: TextView, texts: Collection<Float>): Float {
        // The available width excludes the total left and right padding.
        val targetWidth = textView.measuredWidth -
            textView.totalPaddingLeft -
            textView.totalPaddingRight
        val targetHeight = textView.measuredHeight -
            textView.extendedPaddingBottom -
            textView.extendedPaddingTop

        val targetRect = RectF()
        targetRect.right = targetWidth.toFloat()
        targetRect.bottom = targetHeight.toFloat()

        // A copy of the view's paint is used, so trying candidate sizes leaves the view's own
        // paint unchanged.
        val textPaint = Paint(textView.paint)
        data class CalculatedTextSize(val textSizePx: Float, val diff: Float)

        // For each candidate size, the view's current text is measured. Sizes that overflow or
        // exactly fill the width are dropped, and the smallest leftover wins. With a width of 200,
        // sizes 12, 16 and 20 measuring 120, 160 and 210 give 16. With no fit, the current size is
        // kept.
        return texts.map{
            textPaint.textSize = it
            val finalText = textView.text.toString()
            val measuredWidth = textPaint.measureText(finalText)
            val diff = targetRect.right - measuredWidth
            CalculatedTextSize(it, diff)
        }.filter { it.diff > 0.0f }.minByOrNull { it.diff }?.textSizePx ?: textView.paint.textSize
    }

    @JvmStatic
    fun applyUniformTextSize(
        desiredTextSizes: List<Float>,
        textViews: List<TextView>
    ) {
        // Nothing happens until one size exists per view. Sizes [16, 14] set both views to 14px
        // with a height of 21.
        if (desiredTextSizes.size == textViews.size) {
            val minTextSize = desiredTextSizes.minOrNull()
            if (minTextSize != null) {
                for (textView in textViews) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
                    val height = minTextSize * 1.5f
                    val layoutParams = textView.layoutParams
                    layoutParams.height = height.toInt()
                    textView.layoutParams = layoutParams
                }
            }
        }
    }
}
