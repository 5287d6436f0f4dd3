/*
 * Starts one Glide load per URL on Dispatchers.IO within the caller's scope, sized to
 * IconSizeHolder's icon size, awaits them together and keeps only successful bitmaps.
 */
package app.notification

import android.content.Context
import android.graphics.Bitmap
import app.channel.AwaitAllHelper
import com.bumptech.glide.Glide
import com.ecwid.android.utils.NonFatalExceptionsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.ui2.ImageRequests

/**
 * Load bitmaps from URLs asynchronously; failed loads are reported and skipped
 */
suspend fun CoroutineScope.loadBitmaps(context: Context, urls: List<String>): List<Bitmap> {
    return AwaitAllHelper.awaitAll(
        urls.map { url ->
            async(Dispatchers.IO) {
                try {
                    // submit().get() blocks this IO thread until the bitmap arrives or loading
                    // throws.
                    Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .centerCrop()
                        .apply(ImageRequests.defaultRequestOptions()
                            .override(IconSizeHolder.iconSize, IconSizeHolder.iconSize))
                        .submit()
                        .get()
                } catch (e: Exception) {
                    NonFatalExceptionsManager.reportNonFatal(e)
                    // Null marks a failure for filterNotNull, so output may be shorter than urls.
                    null
                }
            }
        }
    ).filterNotNull()
}
