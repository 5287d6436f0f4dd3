/*
 * Callback that fails a waiting Unit coroutine by resuming it with the received throwable wrapped
 * in CustomerError, so the caller sees that type.
 */
package app.customers

import customer3.CustomerError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class ResumeWithFailure(id: Long, private val continuation: CancellableContinuation<Unit>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        continuation.resumeWithException(CustomerError(error))
    }
}
