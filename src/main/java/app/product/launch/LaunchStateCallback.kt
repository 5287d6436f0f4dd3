/*
 * Receives a loaded cover image and posts a CoverIcon message to the sink. It posts only when
 * CoverImageLoader.shouldUpdate approves replacing the image in the state that was captured when
 * the load started.
 */
package app.product.launch

import launch.SiteCardState
import belririo.ActionMessageSink
import app.cover.CoverImageLoader
import app.content.ImageSource

internal class LaunchStateCallback(
    private val owner: LaunchStateController,
    private val state: SiteCardState,
    private val callback: ActionMessageSink<SiteAction, Any>
) : (ImageSource) -> Unit {

    override fun invoke(icon: ImageSource) {
        if (CoverImageLoader.shouldUpdate(state.image, icon)) {
            callback.onAction(LaunchMessage.CoverIcon(icon))
        }
    }
}
