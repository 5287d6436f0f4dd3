package app.ui2

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/**
 * Rounds a bitmap's corners outside Glide, as RoundedCornersTransformation does inside it: the
 * radius is one twelfth of the shorter side. Written from its caller (ImageLoader, for the error
 * image shown when there is no URL). The input bitmap is left unchanged.
 */
class BitmapTransformer {
    fun transform(bitmap: Bitmap): Bitmap {
        val radius = Math.min(bitmap.width, bitmap.height) / 12.0f
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        Canvas(result).drawRoundRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), radius, radius, paint)
        return result
    }
}
