package app.ui2

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import app.check.Preconditions
import app.load.Key
import app.pool.BitmapPool
import app.transform.BitmapTransformation
import app.transform.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

class RoundedCornersTransformation : BitmapTransformation() {

    /**
     * Set only by transform, so before any call equals, hashCode and updateDigest all see 0.
     */
    private var radius: Int = 0

    override fun updateDigest(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Four big-endian bytes; radius 40 adds 00 00 00 28 to the key.
        val radiusData = ByteBuffer.allocate(4).putInt(radius).array()
        messageDigest.update(radiusData)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // One twelfth of the shorter side: 600x480 gives 40. Sides under 12 give 0 and fail the
        // check below.
        val paddings = Math.min(toTransform.width, toTransform.height) / 12.0f
        val roundingRadius = paddings.toInt()
        radius = roundingRadius
        Preconditions.checkArgument("roundingRadius must be greater than 0.", roundingRadius > 0)
        val config = TransformationUtils.getAlphaSafeConfig(toTransform)
        val source = TransformationUtils.getAlphaSafeBitmap(toTransform, pool)
        val rounded = pool.get(source.width, source.height, config)
        rounded.setHasAlpha(true)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = shader
        val rect = RectF(0.0f, 0.0f, rounded.width.toFloat(), rounded.height.toFloat())
        val lock = TransformationUtils.CANVAS_LOCK
        // Canvas drawing is serialized on the shared CANVAS_LOCK.
        lock.lock()
        try {
            val canvas = Canvas(rounded)
            // Clears to transparent so only the rounded rectangle carries pixels.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            canvas.drawRoundRect(rect, roundingRadius.toFloat(), roundingRadius.toFloat(), paint)
            // Detaches the canvas before the lock is released.
            canvas.setBitmap(null)
        } finally {
            lock.unlock()
        }
        // Only the intermediate copy goes back to the pool; toTransform stays with the caller.
        if (source != toTransform) {
            pool.put(source)
        }
        return rounded
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransformation && radius == other.radius
    }

    override fun hashCode(): Int {
        // Fixed seeds combined with the radius.
        return (radius + 527) * 31 - 653547086
    }

    companion object {
        val ID_BYTES: ByteArray = "AppRoundedCorners".toByteArray(Key.CHARSET)
    }
}
