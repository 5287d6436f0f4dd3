/*
 * After a successful load, stores the requested URL as the view's tag, which loadImageIfChanged
 * compares against. A failed load leaves the tag unchanged, so a later call retries.
 */
package app.ui2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.request.LoadListener
import com.bumptech.glide.load.engine.GlideException

class ImageViewTagTarget(private val view: ImageView, private val tag: String?) : LoadListener<Drawable> {

    override fun onResourceReady(resource: Drawable) {
        view.setTag(tag)
    }

    override fun onLoadFailed(e: GlideException?) {
    }
}
