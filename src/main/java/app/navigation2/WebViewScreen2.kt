/*
 * Open external destination that hands its url and optional title to
 * WebViewActivity.IntentFactory; TermsOfServiceScreen extends it with a fixed url.
 */
package app.navigation2

import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.common.webview.WebViewActivity
import ui.navigation.ExternalDestination

open class WebViewScreen2(val url: String, val title : String? = null) : ExternalDestination {

    override fun createIntent(activity: FragmentActivity) = WebViewActivity.IntentFactory.createUrlIntent(activity, url, title)
}
