package files2

import app.share2.TextShareTarget
import sharing.MessageType
import sharing.ProductTypesApiClient

/**
 * Shares a file's link, written from its caller (the file screen's share menu): the link goes out
 * as plain text through the app's share launcher, like the other link shares.
 */
class FileShareHelper {
    private val launcher = ProductTypesApiClient()

    fun shareUrl(type: MessageType, url: String, listener: ProductTypesApiClient.Listener?) {
        val target = TextShareTarget(null)
        target.setText(url)
        launcher.share(type, target, listener)
    }
}
