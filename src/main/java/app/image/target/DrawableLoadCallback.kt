/*
 * Callback for a drawable load: placeholder on start and error, result on success.
 */
package app.image.target

import android.graphics.drawable.Drawable

interface DrawableLoadCallback {
    fun onStart(placeholder: Drawable?)
    fun onSuccess(drawable: Drawable?)
    fun onError(placeholder: Drawable?)
}
