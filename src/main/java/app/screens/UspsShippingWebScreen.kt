/*
 * Shows the USPS shipping method editor as a web page. value is formatted into the
 * EDIT_USPS_SHIPPING_METHOD action, turned into a URL by buildSsoUrl, and opened in
 * WebViewFragment flagged as a shipment view.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.account2.ResourceStrings
import app.settings.SsoUrlBuilder
import com.ecwid.android.ui.common.webview.WebViewArgs
import com.ecwid.android.ui.common.webview.WebViewFragment
import ui.navigation.FragmentDestination

class UspsShippingWebScreen(private val value: String) : FragmentDestination {
    override fun createFragment(factory: FragmentFactory): Fragment {
        val action = SsoUrlBuilder.SettingsAction.EDIT_USPS_SHIPPING_METHOD
        val url = SsoUrlBuilder.buildSsoUrl(SsoUrlBuilder.formatAction(action, value), null, false)
        // If actionTitles has no entry for the action, the title falls back to an empty string
        // rather than null.
        val title = SsoUrlBuilder.actionTitles[action]?.let { ResourceStrings.getString(it) } ?: ""
        val args = WebViewArgs(pageUrl = url, title = title, isShipment = true)
        return WebViewFragment.newInstance(args)
    }
    override fun onPrepared() {}
}
