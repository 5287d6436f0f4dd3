package app.deeplink.handlers

import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkTarget
import app.deeplink.UndefinedDeepLinkTarget
import app.store4.StoreSession
import com.ecwid.android.EcwidApplication

class ResyncDeepLinkHandler(
  private val app: EcwidApplication,
) : DeepLinkHandler() {

  override val supportedTypes: List<DeepLinkTarget> = listOf(UndefinedDeepLinkTarget)

  override fun openLink(uri: Uri, linkType: DeepLinkTarget) {
    super.openLink(uri, linkType)
    // A signed-in session syncs its data again. Otherwise the app starts from its splash screen.
    when (StoreSession.token.hasToken()) {
      true -> app.syncData()
      else -> app.startSplash()
    }
  }

}
