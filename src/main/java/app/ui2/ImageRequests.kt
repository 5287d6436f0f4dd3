/*
 * Holds an integer type and shared Glide helpers: default request options and a load that is
 * skipped when the view already shows the requested URL.
 */
package app.ui2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.load.resource.gif.GifOptions
import app.layout.LayoutCallback
import com.bumptech.glide.load.DecodeFormat
import app.navigation4.NavigationHelper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.RequestBuilder

open class ImageRequests(val type: Int) {

    fun logEvent() {
        when (type) {
            1 -> NavigationHelper.instance.navigateBack()
            else -> NavigationHelper.instance.navigateBack()
        }
    }

    open fun layout(x: Float, y: Float, closure: LayoutCallback) {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun defaultRequestOptions(): RequestOptions {
            // ARGB_8888 is applied to both the bitmap downsampler and GIF decoding, so every image
            // type decodes with the same format.
            val format = DecodeFormat.PREFER_ARGB_8888
            Preconditions.checkNotNull(format)
            return RequestOptions().set(Downsampler.DECODE_FORMAT, format)
                .set(GifOptions.DECODE_FORMAT, format)
        }

        @JvmStatic
        fun loadImageIfChanged(requestBuilder: RequestBuilder<Drawable>, view: ImageView, url: String?) {
            // The view's tag stores the last URL that loaded successfully; a non-String tag reads
            // as null. For example, with tag "a", url "a" is skipped, while url "b" loads and, on
            // success, ImageViewTagTarget sets the tag to "b".
            if (view.getTag() as? String != url) {
                requestBuilder.addListener(ImageViewTagTarget(view, url)).into(view)
            }
        }
    }
}
