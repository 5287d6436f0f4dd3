package sharing

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.account2.RepositoryFeature
import app.listener.AppCallback
import com.bumptech.glide.Glide
import image.ImageSource
import image.UrlImageSource
import java.io.File

/**
 * The app's share launcher, written from its callers: it hands a share target a loader for remote
 * images and the application (the target then builds and starts its own share intent), and tells
 * the caller's listener which way was used.
 */
class ProductTypesApiClient {

    /** Hears which way a share went out. */
    fun interface Listener {
        fun onShared(type: MessageType)
    }

    fun interface ShareCallback : Listener

    /** Hears the product type the user picked. */
    fun interface ResultListener {
        fun onResult(type: app.product.ProductType)
    }

    fun share(type: MessageType, target: AppCallback, listener: Listener?) {
        val application = RepositoryFeature.application
        target.onConfigLoaded(FileImageSource(application))
        target.onAppStarted(application)
        listener?.onShared(type)
    }

    fun send(type: MessageType, target: AppCallback, listener: Listener?) = share(type, target, listener)

    /** Downloads a remote image into Glide's cache off the main thread; the result comes back on it. */
    private class FileImageSource(private val context: Context) : UrlImageSource {
        override fun load(url: String, callback: ImageSource.Callback<File>) {
            val main = Handler(Looper.getMainLooper())
            Thread {
                val file = runCatching { Glide.with(context).asFile().load(url).submit().get() }.getOrNull()
                main.post { if (file != null) callback.onLoaded(file) else callback.onError() }
            }.start()
        }
    }
}
