/*
 * Sends the settings web link to the main screen's store settings page, building the intent and
 * passing it to onIntent without reading anything from the link.
 */
package app.deeplink.handlers

import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkTarget
import app.deeplink.WebDeepLinkTarget
import app.home.DeepLinkTarget as MainScreen
import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity
import com.ecwid.android.mainscreen.EcwidActivity

class SettingsDeepLinkHandler(
    private val activity: DeepLinkHandlingActivity,
    private val onIntent: (intent: Intent) -> Unit,
) : DeepLinkHandler() {

    override val supportedTypes: List<DeepLinkTarget> = listOf(
        WebDeepLinkTarget.SETTINGS,
    )

    override fun openLink(uri: Uri, target: DeepLinkTarget) {
        super.openLink(uri, target)
        // The uri and target are not used beyond the base call, so every settings link lands on
        // the same screen.
        val intent = EcwidActivity.createScreenIntent(activity, MainScreen.STORE_SETTINGS)
        onIntent(intent)
    }
}
