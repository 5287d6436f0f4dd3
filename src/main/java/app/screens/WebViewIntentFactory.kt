/*
 * Unlike the fragment destinations, this opens a settings page as a separate web view activity,
 * through an intent built from that page's URL.
 */
package app.screens

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.settings.SsoUrlBuilder
import com.ecwid.android.ui.common.webview.WebViewActivity
import ui.navigation.ExternalDestination

class WebViewIntentFactory(
        val settingsType: SsoUrlBuilder.SettingsPage) : ExternalDestination {

    override fun createIntent(context: FragmentActivity): Intent {
        // getValue throws NoSuchElementException when the settings page has no entry in pageUrls.
        return WebViewActivity.IntentFactory.createPageIntent(
                context,
                SsoUrlBuilder.pageUrls.getValue(settingsType),
                null
        )
    }
}
