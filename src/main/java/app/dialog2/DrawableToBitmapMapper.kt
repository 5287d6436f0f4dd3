/*
 * Stateless function that renders a Drawable into a Bitmap at the drawable's intrinsic size.
 */
package app.dialog2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

object DrawableToBitmapMapper : (Drawable) -> Bitmap {

    override fun invoke(drawable: Drawable): Bitmap {
        return drawable.toBitmap()
    }
}
