/*
 * Draws a circular step progress indicator: a thin full ring with a thicker arc over it that fills
 * a quarter turn per completed step, around a centered label. The label is a TextView added in the
 * constructor from the XML text and text appearance, and the ring is painted in dispatchDraw after
 * the children. Setting stepsDone clamps the value to 0..4 and starts a 200 ms animator whose
 * updates go to StepProgressListener, while dispatchDraw reads progress for the arc sweep.
 */
package com.ecwid.android.ui.onboarding.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import listeners.StepProgressListener
import app.resources2.StyleableIds

class OnboardingStepView : FrameLayout {
    companion object {
        private const val ZERO = 0
    }

    private val circlePaint: Paint
    private val arcPaint: Paint
    /**
     * 1 dp stroke for the full circle.
     */
    private val stroke = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1f,
        context.resources.displayMetrics,
    )
    /**
     * Values are clamped, e.g. 7 becomes 4 and -2 becomes 0; an animation starts only when the
     * clamped value changes.
     */
    var stepsDone: Int = ZERO
        set(value) {
            val from = field
            val newValue = when {
                value < ZERO -> ZERO
                value <= 4 -> value
                else -> 4
            }
            field = newValue
            if (newValue != from) {
                ValueAnimator.ofFloat(from.toFloat(), newValue.toFloat()).apply {
                    addUpdateListener(StepProgressListener(this@OnboardingStepView))
                    duration = 200
                    start()
                }
            }
        }
    /**
     * Starts equal to stepsDone (0); dispatchDraw turns it into the arc sweep angle.
     */
    var progress = stepsDone.toFloat()
    /**
     * 3 dp stroke for the progress arc, also used as the inset for both circle and arc.
     */
    private val vertexStroke = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        3f,
        context.resources.displayMetrics,
    )
    /**
     * Copied into both paints once in the constructor, so assigning it afterwards does not recolor
     * the drawing.
     */
    var color = Color.BLACK

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = ZERO) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        context.obtainStyledAttributes(attrs, StyleableIds.OnboardingStepView, defStyleAttr, ZERO)
            .apply {
                // Falls back to black when progressColor is absent.
                color = getColor(StyleableIds.OnboardingStepView_progressColor, color)
                addView(
                    TextView(context)
                        .apply {
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                            gravity = Gravity.CENTER
                            text = getString(StyleableIds.OnboardingStepView_android_text)
                            // Without a textAppearance attribute the label uses the AppCompat
                            // caption style.
                            val textAppearanceResId = getResourceId(
                                StyleableIds.OnboardingStepView_android_textAppearance,
                                androidx.appcompat.R.style.TextAppearance_AppCompat_Caption,
                            )
                            setTextAppearance(textAppearanceResId)
                        },
                )
            }.recycle()
        // Paints are built after the attributes are read so they pick up the resolved color.
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.style = Paint.Style.STROKE
        circlePaint.color = color
        circlePaint.strokeWidth = stroke
        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        arcPaint.style = Paint.Style.STROKE
        arcPaint.color = color
        arcPaint.strokeWidth = vertexStroke
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // Children draw first, so the ring is painted on top of the label.
        super.dispatchDraw(canvas)
        canvas ?: return
        // Both center coordinates come from width, so the ring is placed for a square view; e.g.
        // width 100 px and vertexStroke 6 px give center 50,50 and radius 44.
        canvas.drawCircle(
            width.toFloat() / 2,
            width.toFloat() / 2,
            width.toFloat() / 2 - vertexStroke,
            circlePaint,
        )
        // The arc starts at the top (-90°) and sweeps clockwise 90° per step, e.g. progress 2.5
        // gives 225°; its bounds are inset by vertexStroke on each side.
        canvas.drawArc(
            vertexStroke,
            vertexStroke,
            width.toFloat() - vertexStroke,
            width.toFloat() - vertexStroke,
            -90f,
            progress * 360f / 4,
            false,
            arcPaint,
        )
    }
}
