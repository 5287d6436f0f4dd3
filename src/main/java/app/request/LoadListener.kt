package app.request

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The app's short form of an image request listener: told the loaded resource or the failure, it
 * leaves the target to show the result as usual.
 */
interface LoadListener<R> : RequestListener<R> {
    fun onResourceReady(resource: R)

    fun onLoadFailed(e: GlideException?)

    override fun onResourceReady(
        resource: R,
        model: Any?,
        target: Target<R>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        onResourceReady(resource)
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>?, isFirstResource: Boolean): Boolean {
        onLoadFailed(e)
        return false
    }
}
