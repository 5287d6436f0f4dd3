package app.scan.result

import android.graphics.RectF
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Turns a barcode's box, in image pixels, into a box relative to the visible part of the image
 * (0 to 1 across the screen), the space the scanner overlay's window is given in.
 */
class RelativeBoxTransformer {

    fun transform(barcode: Barcode, imageParams: ImageParams): RectF {
        val box = barcode.boundingBox ?: return RectF()
        val width = imageParams.imageSize.width.toFloat()
        val height = imageParams.imageSize.height.toFloat()
        if (width <= 0f || height <= 0f) return RectF()
        val visible = imageParams.visiblePartOfImageRect
        val visibleWidth = if (visible.width() > 0f) visible.width() else 1f
        val visibleHeight = if (visible.height() > 0f) visible.height() else 1f
        return RectF(
            (box.left / width - visible.left) / visibleWidth,
            (box.top / height - visible.top) / visibleHeight,
            (box.right / width - visible.left) / visibleWidth,
            (box.bottom / height - visible.top) / visibleHeight,
        )
    }
}
