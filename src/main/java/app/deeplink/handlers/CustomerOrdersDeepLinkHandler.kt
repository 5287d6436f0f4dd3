/*
 * Turns a customer orders deep link, whose last path segment is a customer id, into a main-screen
 * intent that carries that id, and passes the intent to intentListener.
 */
package app.deeplink.handlers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkTarget
import app.deeplink.MainDeepLinkTarget
import app.language.convert.AppUtils
import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity
import com.ecwid.android.mainscreen.EcwidActivity

class CustomerOrdersDeepLinkHandler(
  deepLinkActivity: DeepLinkHandlingActivity,
  private val intentListener: (Intent) -> Unit,
) : DeepLinkHandler() {

  private val activity: Activity = deepLinkActivity

  override val supportedTypes: List<DeepLinkTarget> = listOf(MainDeepLinkTarget.CUSTOMER_ORDERS)

  override fun openLink(uri: Uri, linkType: DeepLinkTarget) {
    super.openLink(uri, linkType)
    val idString = uri.lastPathSegment
    val customerId = idString?.toLongOrNull()

    // A segment that does not parse as a Long, such as "abc", produces no intent and no other
    // action, while "1234" yields deep_link_customer_id 1234.
    if (customerId != null) {
      val extras = AppUtils.toBundle(
        "deep_link" to "CUSTOMER_ORDERS",
        "deep_link_customer_id" to customerId
      )
      val intent = EcwidActivity.buildIntent(activity, false).putExtras(extras)
      intentListener.invoke(intent)
    }
  }

}
