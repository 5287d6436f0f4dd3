/*
 * Callback that resumes a Unit coroutine once a customer arrives. It ignores the customer itself,
 * so the caller only learns that the call completed.
 */
package app.customers

import customer.Customer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeWithUnit(private val continuation: CancellableContinuation<Unit>) : (Customer) -> Unit {
    override fun invoke(customer: Customer) {
        continuation.resume(Unit)
    }
}
