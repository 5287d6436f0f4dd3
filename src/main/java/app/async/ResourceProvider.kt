/*
 * Lets callers get a color or drawable by resource id; AppResources implements it.
 */
package app.async

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

interface ResourceProvider {
  @ColorInt fun getColor(resId: Int): Int

  fun getDrawable(resId: Int): Drawable?
}
