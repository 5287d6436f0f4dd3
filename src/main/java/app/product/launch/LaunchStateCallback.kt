package app.product.launch

import belririo.ActionMessageSink
import app.cover.CoverImageLoader
import app.content.ImageSource

internal class LaunchStateCallback(
    private val owner: LaunchStateController,
    private val state: GardaLin,
    private val callback: ActionMessageSink<SiteAction, Any?>
) : (ImageSource?) -> Unit {

    override fun invoke(icon: ImageSource?) {
        // A CoverIcon is sent only when ChangeDetector reports a change against the preview's
        // current settings.
        if (CoverImageLoader.ChangeDetector.shouldUpdate(state.accountSettings, icon)) {
            callback.onAction(LaunchMessage.CoverIcon(icon))
        }
    }
}
