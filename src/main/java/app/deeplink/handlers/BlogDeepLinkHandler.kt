/*
 * Turns a blog deep link into a main-screen intent and passes it to intentListener instead of
 * starting it. A numeric last path segment opens that blog post, and anything else opens the blog
 * screen.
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

class BlogDeepLinkHandler(
  deepLinkActivity: DeepLinkHandlingActivity,
  private val intentListener: (Intent) -> Unit,
) : DeepLinkHandler() {

  private val activity: Activity = deepLinkActivity

  override val supportedTypes: List<DeepLinkTarget> = listOf(MainDeepLinkTarget.BLOG_DEEP_LINK)

  override fun openLink(uri: Uri, linkType: DeepLinkTarget) {
    super.openLink(uri, linkType)
    val idString = uri.lastPathSegment
    // A segment of "42" gives 42, while "latest", a missing segment or a number beyond the Long
    // range gives null.
    val blogId = idString?.toLongOrNull()
    val intent = if (blogId == null) {
      EcwidActivity.createScreenIntent(activity, target = app.home.DeepLinkTarget.BLOG)
    } else EcwidActivity.buildIntent(activity, false)
      .putExtras(
        AppUtils.toBundle(
          "deep_link" to "BLOG",
          "deep_link_blog_id" to blogId
        )
      )
    intentListener.invoke(intent)
  }

}
