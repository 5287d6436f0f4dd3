/*
 * Callback that posts the received orders info as an event, then resumes the waiting coroutine
 * with that same value.
 */
package app.customers

import customer.CustomerOrdersInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PublishAndResume(private val continuation: CancellableContinuation<CustomerOrdersInfo>) : (CustomerOrdersInfo) -> Unit {
    override fun invoke(info: CustomerOrdersInfo) {
        CustomersSync.postEvent(info)

        continuation.resume(info)
    }
}
