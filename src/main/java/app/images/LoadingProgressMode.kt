package app.images

import android.view.View
import android.widget.ProgressBar
import com.squareup.picasso.Callback

/**
 * Image load callback that hides the given loading progress once the load ends, whether the image
 * came in or failed. Written from its caller (the category image screen).
 */
class LoadingProgressMode(private val progressView: ProgressBar) : Callback {
    override fun onSuccess() {
        progressView.visibility = View.GONE
    }

    override fun onError(e: Exception?) {
        progressView.visibility = View.GONE
    }
}
