/*
 * Builds a main-screen intent marked ORDER_TRACKING_NUMBER with the order id from the link and
 * passes it to onIntent; it matches the add-note handler apart from the marker string.
 */
package app.deeplink.handlers

import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkTarget
import app.deeplink.MainDeepLinkTarget
import androidx.core.os.bundleOf
import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity
import com.ecwid.android.mainscreen.EcwidActivity

class OrderTrackingNumberDeepLinkHandler(
    private val activity: DeepLinkHandlingActivity,
    private val onIntent: (intent: Intent) -> Unit,
) : DeepLinkHandler() {

    override val supportedTypes: List<DeepLinkTarget> = listOf(
        MainDeepLinkTarget.ORDER_TRACKING_NUMBER,
    )

    override fun openLink(uri: Uri, target: DeepLinkTarget) {
        super.openLink(uri, target)
        // The id is the raw last path segment, null when the path is empty; nothing here checks
        // that it is numeric.
        val intent = EcwidActivity.buildIntent(activity, false, null).putExtras(
            bundleOf(
                "deep_link" to "ORDER_TRACKING_NUMBER",
                "deep_link_order_id" to uri.pathSegments.lastOrNull(),
            )
        )
        onIntent(intent)
    }
}
