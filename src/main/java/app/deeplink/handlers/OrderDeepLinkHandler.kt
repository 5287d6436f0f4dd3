/*
 * Maps order web links and the orders deep link to a main-screen intent that opens either the
 * orders list or one order's details, chosen from the link's last path segment. The built intent
 * goes to onIntent rather than being started here.
 */
package app.deeplink.handlers

import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkTarget
import app.deeplink.MainDeepLinkTarget
import app.deeplink.WebDeepLinkTarget
import androidx.core.os.bundleOf
import app.home.DeepLinkTarget as MainScreen
import com.ecwid.android.mainscreen.EcwidActivity
import com.ecwid.android.ui.skeleton.activity.BaseActivity

class OrderDeepLinkHandler(
    private val activity: BaseActivity,
    private val onIntent: (intent: Intent) -> Unit,
) : DeepLinkHandler() {

    override val supportedTypes: List<DeepLinkTarget> = listOf(
        WebDeepLinkTarget.ORDER,
        WebDeepLinkTarget.ORDERS,
        MainDeepLinkTarget.ORDERS_DEEP_LINK,
    )

    override fun openLink(uri: Uri, target: DeepLinkTarget) {
        super.openLink(uri, target)
        // A last segment equal to the target's own name carries no order id
        val lastSegment = uri.lastPathSegment.takeIf { it != target.uriName }
        // Example: a link with no path, or one ending in the target's uriName, opens the orders
        // list; a link ending in 123 opens details for order "123", kept as a string.
        val intent = if (lastSegment == null) {
            EcwidActivity.createScreenIntent(activity, MainScreen.ORDERS)
        } else {
            EcwidActivity.buildIntent(activity, false, null).putExtras(
                bundleOf(
                    "deep_link" to "ORDER_DETAILS",
                    "deep_link_order_id" to lastSegment,
                )
            )
        }
        onIntent(intent)
    }
}
