/*
 * Internal contract: draw onto a Canvas and report the resulting Opacity.
 */
package image.transform

import android.graphics.Canvas

internal interface CanvasTransformer {
    fun transform(canvas: Canvas): Opacity
}
