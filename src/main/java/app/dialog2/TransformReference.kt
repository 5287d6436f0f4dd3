/*
 * Wraps a BitmapTransformer as a Bitmap-to-Bitmap function, usable as an Rx map step.
 */
package app.dialog2

import android.graphics.Bitmap
import app.ui2.BitmapTransformer

class TransformReference(private val transformer: BitmapTransformer) : (Bitmap) -> Bitmap {

    override fun invoke(bitmap: Bitmap): Bitmap =
        transformer.transform(bitmap)
}
