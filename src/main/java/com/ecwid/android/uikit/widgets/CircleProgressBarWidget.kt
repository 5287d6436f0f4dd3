package com.ecwid.android.uikit.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.resources2.StyleableIds

/**
 * Draws a full faint track circle with a progress arc over it, in a square whose side is the
 * smaller of the measured width and height.
 */
class CircleProgressBarWidget(
    context: Context?,
    attrs: AttributeSet?,
) : View(context, attrs) {

    private val arcBounds = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Canvas angles start at 3 o'clock and run clockwise, so -90 starts the arc at 12 o'clock.
     */
    private val startAngle = -90

    /**
     * Thickness of the progress bar line, in pixels.
     */
    var strokeWidth = 4f
        set(value) {
            field = value
            trackPaint.strokeWidth = value
            progressPaint.strokeWidth = value
            invalidate()
            // The arc bounds are inset by half the stroke width in onMeasure, so a new width needs
            // a new layout pass as well as a redraw.
            requestLayout()
        }

    /**
     * Current progress.
     *
     * Can be set directly, but using [setProgressWithAnimation] animates the change.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Minimum value for progress. Default value is 0.
     */
    var min = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Maximum value for [progress]. Default value is 100.
     */
    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Color of the progress and of the background track (30% of the color's alpha)
     */
    var color = Color.DKGRAY
        set(value) {
            field = value
            // The field is assigned first, so `color` and `value` are the same here. The track
            // keeps 30% of the alpha: 255 becomes round(76.5) = 77.
            trackPaint.color = Color.argb(
                Math.round(Color.alpha(color) * 0.30f),
                Color.red(color),
                Color.green(color),
                Color.blue(value)
            )
            progressPaint.color = value
            invalidate()
            // Triggers a layout pass as well as a redraw.
            requestLayout()
        }

    init {
        // The values go through the property setters, so the paints already pick up the styled
        // values before the blocks below run.
        context!!.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.CircleProgressBarWidget,
            0, 0
        ).apply {
            try {
                strokeWidth = getDimension(
                    2,
                    strokeWidth
                )
                progress = getFloat(
                    3,
                    progress
                )
                color = getInt(
                    4,
                    color
                )
                min = getInt(
                    1,
                    min
                )
                max = getInt(
                    0,
                    max
                )
            } finally {
                // Recycled in finally so the TypedArray is returned even if a read throws.
                recycle()
            }
        }

        // STROKE is required, or drawOval and drawArc would fill discs instead of drawing rings.
        trackPaint.apply {
            color = Color.argb(
                Math.round(Color.alpha(this@CircleProgressBarWidget.color) * 0.30f),
                Color.red(this@CircleProgressBarWidget.color),
                Color.green(this@CircleProgressBarWidget.color),
                Color.blue(this@CircleProgressBarWidget.color)
            )
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressBarWidget.strokeWidth
        }

        progressPaint.apply {
            color = this@CircleProgressBarWidget.color
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressBarWidget.strokeWidth
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the full track line.
        canvas.drawOval(arcBounds, trackPaint)

        // Draw the progress arc on top
        val sweepAngle = 360 * (progress - min) / (max - min)
        // The sweep is computed against the min..max range: progress 25 with min 0 and max 100 gives a 90-degree arc.
        canvas.drawArc(arcBounds, startAngle.toFloat(), sweepAngle, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight = View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val desiredWidth = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        // Because we want a circle, but not necessarily a circular view, we use the smaller
        // of the two dimensions and make the view a square with that dimension.
        val smaller = Math.min(desiredHeight, desiredWidth)
        setMeasuredDimension(smaller, smaller)

        // Now calculate the bounds of the oval arc. We need this during drawing, so
        // it gets calculated once here during measurement.
        val inset = 0F + (strokeWidth / 2)
        arcBounds.set(
            inset,
            inset,
            smaller.toFloat() - (strokeWidth / 2),
            smaller.toFloat() - (strokeWidth / 2)
        )
    }

    /**
     * Sets a new value for [progress] with an animation.
     */
    fun setProgressWithAnimation(progress: Float) {
        // Goes through setProgress by property name, so the setter's invalidate redraws every
        // frame. With one value given, it starts from the current progress.
        val toAnimate = ObjectAnimator.ofFloat(this, "progress", progress)
        toAnimate.duration = 1500
        toAnimate.interpolator = DecelerateInterpolator()
        toAnimate.start()
    }
}
