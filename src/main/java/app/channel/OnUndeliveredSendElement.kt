/*
 * Wraps a suspended channel send so that, if the sender cannot be resumed, its element goes to a
 * callback, and any exception the callback throws is reported through the coroutine's context.
 */
package app.channel

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import kotlin.jvm.JvmField

class OnUndeliveredSendElement<E>(
    element: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(element, cont) {
    override fun callUndeliveredElement() {
        val context = cont.context
        // An exception from the callback comes back here as a value instead of propagating.
        val exception = onUndeliveredElement.callUndeliveredElementCatchingException(element, null)
        if (exception != null) {
            handleCoroutineException(context, exception)
        }
    }

    // The element counts as undelivered when the send could not be resumed.
    override fun tryResumeSend() = super.tryResumeSend().also { if (!it) callUndeliveredElement() }
}
