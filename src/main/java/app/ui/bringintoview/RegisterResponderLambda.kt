/*
 * Effect body that adds a node's data to the responder's pending requests and returns the handle
 * that removes it again on disposal.
 */
package app.ui.bringintoview

import runtime.DisposableEffectResult
import runtime.DisposableEffectScope

internal class RegisterResponderLambda(
    private val responder: BringIntoViewResponder,
    private val data: BringIntoViewData
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        (responder as BringIntoViewResponderImpl).pendingRequests.add(data)
        return BringIntoViewHandle(responder, data)
    }
}
