package app.ui2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.check.Preconditions
import app.gif.GifDecodeOptions
import app.layout.LayoutCallback
import app.load.DecodeFormat
import app.navigation4.NavigationHelper
import app.request.RequestOptions
import app.transform.BitmapDecodeOptions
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
            // The same ARGB_8888 format is set for bitmap and GIF decoding.
            val format = DecodeFormat.PREFER_ARGB_8888
            Preconditions.checkNotNull(format)
            return RequestOptions().set(BitmapDecodeOptions.DECODE_FORMAT, format)
                .set(GifDecodeOptions.DECODE_FORMAT, format) as RequestOptions
        }

        @JvmStatic
        fun loadImageIfChanged(r: RequestBuilder<Drawable>, view: ImageView, url: String) {
            // The tag holds the URL of the last successful load; a missing or non-String tag
            // triggers a load.
            if (view.getTag() as? String != url) {
                r.addListener(ImageViewTagTarget(view, url)).into(view)
            }
        }
    }
}
