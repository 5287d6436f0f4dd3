/*
 * A drawable load callback that also exposes its current drawable, which may be null.
 */
package app.imagetransition

import android.graphics.drawable.Drawable
import app.image.target.DrawableLoadCallback

interface TransitionTarget : DrawableLoadCallback {

    val drawable: Drawable?
}
