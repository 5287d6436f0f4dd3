/*
 * Fills the whole view with an overlay color, erases a rounded rectangle at its center to leave a
 * see-through scanning window, and draws a red bar across the middle of that window. Every size
 * comes from the display width rather than the view's own size, so the window keeps the same
 * proportions on any layout. onSizeChanged places the window and bar around the view's center and
 * onDraw paints them. getRelativeWindowBox gives the window as fractions of the view, so it only
 * holds real values once onSizeChanged has run.
 */
package com.ecwid.android.ui.scanner.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.resources2.ColorResources
import app.account2.ResourceStrings
import scannerres.ScannerColors
import kotlin.math.roundToInt

@Suppress("MagicNumber")
class ScannerOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val displayWidth: Int by lazy { context.resources.displayMetrics.widthPixels }
    /**
     * Bar width is 0.91 of the display, wider than the 0.82 window, so the bar sticks out past
     * both window edges; for a 1080 px display it is 983 px against an 886 px window.
     */
    private val lineWidth by lazy { (displayWidth * RATIO_LINE).roundToInt() }

    private val windowWidth by lazy { (displayWidth * RATIO_VALUE).roundToInt() }
    /**
     * Height is 0.84 of the window width, so on a 1080 px display the window is 886 × 744 px.
     */
    private val windowHeight by lazy { (windowWidth * RATIO_IMAGE).roundToInt() }
    /**
     * Bar thickness is 1/180 of the window height, so 744 px gives 4 px.
     */
    private val lineHeight by lazy { (windowHeight.toFloat() / 180).roundToInt() }
    /**
     * Corner radius is 1/22.5 of the display width, 48 px on a 1080 px display.
     */
    private val windowRadius by lazy { displayWidth.toFloat() / 22.5f }

    private val overlayColor by lazy { ResourceStrings.getColor(ScannerColors.scanner_overlay) }

    private val midWindowWidth by lazy { windowWidth / 2 }
    private val midWindowHeight by lazy { windowHeight / 2 }
    private val midLineWidth by lazy { lineWidth / 2 }
    private val midLineHeight by lazy { lineHeight / 2 }

    private var windowBox: RectF = RectF()
    private var lineBox: Rect = Rect()

    private val windowPaint = Paint().apply {
        this.color = Color.TRANSPARENT
        // CLEAR erases pixels already drawn instead of blending with them, which is what cuts the
        // window out of the overlay fill.
        this.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val linePaint = Paint().apply {
        this.color = ResourceStrings.getColor(ColorResources.color_system_red)
    }

    /**
     * Before the first onSizeChanged, windowBox is empty and width and height are 0, so every
     * field comes out NaN.
     */
    fun getRelativeWindowBox(): RectF {
        return RectF(
            windowBox.left / width,
            windowBox.top / height,
            windowBox.right / width,
            windowBox.bottom / height
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // fill background with the overlay color
        canvas.drawColor(overlayColor)
        // draw rounded rectangle on it
        canvas.drawRoundRect(windowBox, windowRadius, windowRadius, windowPaint)
        // Drawn after the window is cleared, so the bar stays visible inside the window.
        canvas.drawRect(lineBox, linePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val centerX: Int = w / 2
        val centerY: Int = h / 2

        // The half sizes are integers, so an odd window size loses one pixel; 886 / 2 = 443 on
        // each side of the center.
        windowBox = RectF(
            centerX.toFloat() - midWindowWidth,
            centerY.toFloat() - midWindowHeight,
            centerX.toFloat() + midWindowWidth,
            centerY.toFloat() + midWindowHeight
        )

        lineBox = Rect(
            centerX - midLineWidth, centerY - midLineHeight,
            centerX + midLineWidth, centerY + midLineHeight
        )
    }

    init {
        // Gives the view its own software layer, so the CLEAR paint erases only this view's fill
        // and lets what lies behind the view show through the window.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private companion object {
        const val RATIO_VALUE = 0.82
        const val RATIO_IMAGE = 0.84
        const val RATIO_LINE = 0.91
    }
}
