/*
 * Holds an image's size together with a RectF that marks the visible part of the image.
 */
package app.scan.result

import android.graphics.RectF
import android.util.Size

data class ImageParams(
    val imageSize: Size,
    val visiblePartOfImageRect: RectF,
)
