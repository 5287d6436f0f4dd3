/*
 * Callback that resumes a coroutine with the shipping info of the first order on a page.
 */
package app.customers

import app.order4.EntityOrdersPage
import com.ecwid.android.data.orders.objects.PersonInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ResumeWithFirstPersonInfo(private val continuation: CancellableContinuation<PersonInfo?>) : (EntityOrdersPage) -> Unit {
    override fun invoke(page: EntityOrdersPage) {
        // An empty page, or a first order without shipping info, resumes with null.
        continuation.resume(page.orders.getOrNull(0)?.shippingInfo)
    }
}
