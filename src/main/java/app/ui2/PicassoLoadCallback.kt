/*
 * Forwards Glide load results to an optional Picasso Callback, passing the possibly null
 * GlideException on to onError.
 */
package app.ui2

import android.graphics.drawable.Drawable
import app.request.LoadListener
import com.bumptech.glide.load.engine.GlideException

class PicassoLoadCallback(private val listener: com.squareup.picasso.Callback?) : LoadListener<Drawable> {

    override fun onResourceReady(resource: Drawable) {
        listener?.onSuccess()
    }

    override fun onLoadFailed(e: GlideException?) {
        listener?.onError(e)
    }
}
