/*
 * Draws a bitmap into a new bitmap sized from the requested Size2 with FILL scaling, and fills
 * only a rounded rectangle with four independent corner radii. The input is centred through a
 * translated BitmapShader. The round-rect path is filled with that shader on a cleared canvas, so
 * everything outside the path stays transparent. Radii are checked at construction, and cacheKey,
 * equals and hashCode all derive from the four radii, so transformations with equal radii give
 * equal keys.
 */
package image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import scaling.ScaleCalculator
import sizing.Scale
import sizing.Size2
import sizing.isOriginal
import util.BitmapConfigs
import kotlin.math.roundToInt

class RoundedCornersTransformation(
    val topLeft: Float = 0f,
    val topRight: Float = 0f,
    val bottomLeft: Float = 0f,
    val bottomRight: Float = 0f,
) : Transformation2 {

    init {
        // A negative radius makes construction throw IllegalArgumentException.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    override val cacheKey: String =
        "${RoundedCornersTransformation::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation &&
            topLeft == other.topLeft &&
            topRight == other.topRight &&
            bottomLeft == other.bottomLeft &&
            bottomRight == other.bottomRight
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }

    override suspend fun transform(input: Bitmap, size: Size2): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // An original size keeps the input's own dimensions; otherwise each target side is
        // resolved with FILL.
        val widthPx = when {
            size.isOriginal -> input.width
            else -> BitmapConfigs.resolveDimension(size.width, Scale.FILL)
        }
        val heightPx = when {
            size.isOriginal -> input.height
            else -> BitmapConfigs.resolveDimension(size.height, Scale.FILL)
        }

        val scale = ScaleCalculator.computeScale(
            srcWidth = input.width,
            srcHeight = input.height,
            dstWidth = widthPx,
            dstHeight = heightPx,
            scale = Scale.FILL
        )
        // The output is the target divided by the computed scale and then rounded. For example, a
        // 100x100 target with a scale of 2 gives a 50x50 bitmap.
        val scaledWidth = (widthPx / scale).roundToInt()
        val scaledHeight = (heightPx / scale).roundToInt()

        val output = Bitmap.createBitmap(
            scaledWidth,
            scaledHeight,
            input.config ?: Bitmap.Config.ARGB_8888
        )

        // Clearing to transparent means pixels the path does not cover, such as the rounded
        // corners, end up empty.
        val canvas = Canvas(output).apply { drawColor(0, PorterDuff.Mode.CLEAR) }

        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(
                Matrix().apply {
                    // The translation centres the input on the output. For example, a 400x200
                    // input on a 300x300 output gives left = -50 and top = 50.
                    val left = (scaledWidth - input.width) / 2f
                    val top = (scaledHeight - input.height) / 2f
                    setTranslate(left, top)
                }
            )
        }

        // Path radii order: top-left, top-right, bottom-right, bottom-left.
        val radii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        // Each radius is listed twice, as x and y, so the corners are circular arcs. The rect
        // spans the whole output, so zero radii fill the full bitmap.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        Path().apply {
            addRoundRect(rect, radii, Path.Direction.CW)
            canvas.drawPath(this, paint)
        }

        return output
    }
}
