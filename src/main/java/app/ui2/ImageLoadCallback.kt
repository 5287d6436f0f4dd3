/*
 * Forwards load results to an optional LoadCallback. A ready resource calls onSuccess, and a
 * failure calls onError without the exception.
 */
package app.ui2

import android.graphics.drawable.Drawable
import app.callback.LoadCallback
import app.request.LoadListener
import com.bumptech.glide.load.engine.GlideException

class ImageLoadCallback(private val listener: LoadCallback?) : LoadListener<Drawable> {

    override fun onResourceReady(resource: Drawable) {
        listener?.onSuccess()
    }

    override fun onLoadFailed(e: GlideException?) {
        listener?.onError()
    }
}
