/*
 * Opens a page in the in-app web view by delegating intent creation to WebViewActivity's
 * IntentFactory.
 */
package app.navigation2

import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.common.webview.WebViewActivity
import ui.navigation.ExternalDestination

class WebViewScreen(val url: String) : ExternalDestination {

    override fun createIntent(activity: FragmentActivity) = with(WebViewActivity.IntentFactory) {
        // The third argument is passed as null.
        createPageIntent(activity, url, null)
    }

    override fun finishHost() = Unit
}
