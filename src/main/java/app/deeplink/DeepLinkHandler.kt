/*
 * Base for deep-link handlers, which list the targets they serve; openLink throws
 * IllegalArgumentException for any unlisted target.
 */
package app.deeplink

import android.net.Uri

abstract class DeepLinkHandler {

    abstract val supportedTypes: List<DeepLinkTarget>

    open fun openLink(uri: Uri, target: DeepLinkTarget) {
        if (! supportedTypes.contains(target)) {
            throw IllegalArgumentException("this handler can not open links of type $target")
        }
    }
}
