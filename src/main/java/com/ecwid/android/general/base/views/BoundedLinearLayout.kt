/*
 * Caps a LinearLayout's measured width and height at sizes read from XML attributes. The layout
 * can never exceed these caps, but it still shrinks when its parent offers less room.
 */
package com.ecwid.android.general.base.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.resources2.StyleableIds

class BoundedLinearLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Upper bound in pixels from bounded_width. It is 0 when the attribute is absent, and 0 turns
     * the width cap off.
     */
    val boundedWidth: Int
    val boundedHeight: Int

    init {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            StyleableIds.BoundedLinearLayout
        )
        boundedWidth = styledAttributes.getDimensionPixelSize(
            StyleableIds.BoundedLinearLayout_bounded_width,
            0
        )
        boundedHeight = styledAttributes.getDimensionPixelSize(
            StyleableIds.BoundedLinearLayout_bounded_height,
            0
        )
        styledAttributes.recycle()
    }

    /**
     * A bound replaces the spec size only when it lies in 1 until the offered size, and the
     * parent's mode is kept. With a bound of 300, an offer of 500 gives 300, an offer of 200 is
     * passed on unchanged, and an offered size of 0 is never capped.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val width =
            if (boundedWidth in 1 until widthSize)
                MeasureSpec.makeMeasureSpec(
                    boundedWidth,
                    MeasureSpec.getMode(widthMeasureSpec)
                )
            else
                widthMeasureSpec
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val height =
            if (boundedHeight in 1 until heightSize)
                MeasureSpec.makeMeasureSpec(
                    boundedHeight,
                    MeasureSpec.getMode(heightMeasureSpec)
                )
            else
                heightMeasureSpec

        super.onMeasure(width, height)
    }
}
