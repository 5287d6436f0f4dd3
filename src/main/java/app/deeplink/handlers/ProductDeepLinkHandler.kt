/*
 * Routes product web links and the products deep link to the main screen, opening either the
 * product list or one product's details, and returns the intent through onIntent.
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

class ProductDeepLinkHandler(
    private val activity: BaseActivity,
    private val onIntent: (intent: Intent) -> Unit,
) : DeepLinkHandler() {

    override val supportedTypes: List<DeepLinkTarget> = listOf(
        WebDeepLinkTarget.PRODUCT,
        WebDeepLinkTarget.PRODUCTS,
        MainDeepLinkTarget.PRODUCTS_DEEP_LINK,
    )

    override fun openLink(uri: Uri, target: DeepLinkTarget) {
        super.openLink(uri, target)
        // Only a last segment that parses as a Long counts as an id: a path ending in 77 gives 77,
        // while no path, a non-numeric segment or a value beyond Long range gives null.
        val productId = uri.lastPathSegment?.toLongOrNull()
        val intent = if (productId == null) {
            EcwidActivity.createScreenIntent(activity, MainScreen.PRODUCTS)
        } else {
            EcwidActivity.buildIntent(activity, false, null).putExtras(
                bundleOf(
                    "deep_link" to "PRODUCT_DETAILS",
                    "deep_link_product_id" to productId,
                )
            )
        }
        onIntent(intent)
    }
}
