package app.cachekey

import android.content.ContentResolver
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.net.Uri
import imageloader.ImageLoaderContext

class UriCacheKeyGenerator : CacheKeyFactory {
    /**
     * Keys vary by night mode so day and night resource images cache separately. Data that is not
     * a Uri throws ClassCastException.
     */
    override fun generateKey(data: Any, imageLoaderContext: ImageLoaderContext): String {
        val uri = data as Uri
        // Resource URIs get the night-mode bits of the UI mode appended to their key.
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$uri-${imageLoaderContext.context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK}"
        } else {
            "$uri"
        }
    }
}
