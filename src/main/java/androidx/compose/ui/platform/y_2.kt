package androidx.compose.ui.platform

import android.util.Base64
import android.webkit.WebView

/**
 * App code that the shrinker merged under this library name: the start-up gate's "open anyway"
 * switch and the web views' stylesheet injection.
 */
class y_2 {
    companion object {
        /**
         * Set once the user chose to open the app anyway on the critical-update screen; start-up
         * then skips that screen for the rest of the process.
         */
        @JvmField
        var d: Boolean = false

        /**
         * Adds the stylesheet stored in the app's assets under [assetName] to the page shown in
         * [view]. Nothing happens when the view is gone.
         */
        @JvmStatic
        fun c(view: WebView?, assetName: String) {
            if (view == null) return
            val css = view.context.assets.open(assetName).use { it.readBytes() }
            val encoded = Base64.encodeToString(css, Base64.NO_WRAP)
            view.evaluateJavascript(
                "(function(){var s=document.createElement('style');" +
                    "s.innerHTML=window.atob('$encoded');" +
                    "document.head.appendChild(s);})()",
                null,
            )
        }
    }
}
