/*
 * Accepts a control panel deep link only when it has exactly one path segment made of allowed
 * characters. It then sends a main-screen intent that carries that segment as the place to open,
 * and any other shape calls fallback instead.
 */
package app.deeplink.handlers

import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkTarget
import app.deeplink.MainDeepLinkTarget
import app.language.convert.AppUtils
import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity
import com.ecwid.android.mainscreen.EcwidActivity

class ControlPanelDeepLinkHandler(
  private val activity: DeepLinkHandlingActivity,
  private val intentListener: (Intent) -> Unit,
  private val fallback: () -> Unit
) : DeepLinkHandler() {

  override val supportedTypes: List<DeepLinkTarget> = listOf(MainDeepLinkTarget.SSO_CONTROL_PANEL)

  override fun openLink(uri: Uri, linkType: DeepLinkTarget) {
    super.openLink(uri, linkType)
    val idString = uri.lastPathSegment

    val path1LengthSatisfied = uri.pathSegments.size == 1
    // the segment may only contain digits, lowercase letters and hyphens
    val secondPathNameMatching = idString?.filter { c ->
      val validDigit = c.isDigit()
      // isLetter and isLowerCase follow Unicode, so lowercase letters outside a-z pass as well.
      val validLowerCaseLetter = c.isLetter() && c.isLowerCase()
      val validHyphen = c == '-'
      !(validDigit || validLowerCaseLetter || validHyphen)
    }?.isEmpty() ?: false
    val secondPathNameSatisfied = path1LengthSatisfied && secondPathNameMatching

    // For example, "/orders" passes, while "/a/b" fails on the segment count and "/Orders" fails
    // on the uppercase O, so both reach fallback.
    if (idString != null && secondPathNameSatisfied) {
      val extras = AppUtils.toBundle(
        "deep_link" to "CONTROL_PANEL",
        "deep_link_control_panel_place" to (uri.lastPathSegment ?: "")
      )
      val intent = EcwidActivity.buildIntent(activity, false).putExtras(extras)
      intentListener.invoke(intent)
    } else fallback.invoke()
  }

}
