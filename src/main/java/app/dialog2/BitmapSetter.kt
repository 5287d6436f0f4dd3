/*
 * Callback that shows a bitmap in the held ImageView and then clears that view's tag.
 */
package app.dialog2

import android.graphics.Bitmap
import android.widget.ImageView

class BitmapSetter(private val receiver: ImageView) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        receiver.setImageBitmap(bitmap)
        receiver.tag = null
    }
}
