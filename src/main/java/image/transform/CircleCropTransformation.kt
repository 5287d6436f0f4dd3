/*
 * Crops a bitmap to a centred circle whose diameter is the shorter edge, leaving the area outside
 * the circle transparent. Every instance is equal and shares one hash and one cacheKey, since the
 * transformation has no settings.
 */
package image.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import sizing.Size2

class CircleCropTransformation : Transformation2 {
    override val cacheKey: String = CircleCropTransformation::class.java.name

    override fun equals(other: Any?): Boolean {
        return other is CircleCropTransformation
    }

    override fun hashCode(): Int {
        return CircleCropTransformation::class.java.hashCode()
    }
    override suspend fun transform(input: Bitmap, size: Size2): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val minEdge = minOf(input.width, input.height)
        val radius = minEdge / 2f

        val output = Bitmap.createBitmap(
            minEdge,
            minEdge,
            input.config ?: Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(output)
        // The disc is drawn first as a mask, and SRC_IN then keeps input pixels only where the
        // disc is. Example: a 200x100 input gives a 100x100 output with radius 50, left = 50 - 100
        // = -50 and top = 0, so the middle 100 columns fill the circle.
        canvas.drawCircle(radius, radius, radius, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        val left = radius - input.width  / 2f
        val top  = radius - input.height / 2f
        canvas.drawBitmap(input, left, top, paint)
        return output
    }
}
