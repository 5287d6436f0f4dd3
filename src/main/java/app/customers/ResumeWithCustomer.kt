/*
 * Callback that resumes a suspended coroutine with the customer details it receives, turning a
 * callback-style result into a suspend result.
 */
package app.customers

import customer.CustomerDetailsAndGroups
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeWithCustomer(private val continuation: CancellableContinuation<CustomerDetailsAndGroups>) : (CustomerDetailsAndGroups) -> Unit {
    override fun invoke(customer: CustomerDetailsAndGroups) {
        continuation.resume(customer)
    }
}
