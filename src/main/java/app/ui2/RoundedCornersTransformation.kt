package app.ui2

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

class RoundedCornersTransformation : BitmapTransformation() {

    /**
     * Set only by transform; holds the radius used for the most recent image.
     */
    private var radius: Int = 0

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius follows from each input bitmap, so the key depends only on the id.
        messageDigest.update(ID_BYTES)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // One twelfth of the shorter side: 600x480 gives 40. Sides under 12 give 0 and fail the
        // check below.
        val paddings = Math.min(toTransform.width, toTransform.height) / 12.0f
        val roundingRadius = paddings.toInt()
        radius = roundingRadius
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.")
        // Draws the bitmap into a rounded rectangle of that radius; an intermediate copy goes back
        // to the pool, toTransform stays with the caller.
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius)
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransformation
    }

    override fun hashCode(): Int {
        // Fixed seeds.
        return 527 * 31 - 653547086
    }

    companion object {
        val ID_BYTES: ByteArray = "AppRoundedCorners".toByteArray(Key.CHARSET)
    }
}
