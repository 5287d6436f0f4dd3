/*
 * Claims only the BRANCH main deep-link target and adds no behaviour of its own beyond the base
 * class's openLink call.
 */
package app.deeplink.handlers

import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkTarget
import app.deeplink.MainDeepLinkTarget

class BranchDeepLinkHandler : DeepLinkHandler() {

    override val supportedTypes: List<DeepLinkTarget> = listOf(
        MainDeepLinkTarget.BRANCH,
    )

    override fun openLink(uri: Uri, target: DeepLinkTarget) {
        super.openLink(uri, target)
    }
}
