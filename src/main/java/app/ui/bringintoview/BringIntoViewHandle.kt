/*
 * Disposal handle that removes its node's data from the responder's pending requests when the
 * effect leaves composition.
 */
package app.ui.bringintoview

import runtime.DisposableEffectResult

internal class BringIntoViewHandle(
    private val responder: BringIntoViewResponder,
    private val data: BringIntoViewData
) : DisposableEffectResult {
    override fun dispose() {
        (responder as BringIntoViewResponderImpl).pendingRequests.remove(data)
    }
}
