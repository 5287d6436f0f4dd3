/*
 * Fetches one page of customers in the sync's throttled start-to-end date window, blocking on the
 * call, and wraps the raw response in a customers page.
 */
package app.sync5

import com.ecwid.android.data.customers.api.network.objects.CustomersResponse
import data.customers.CustomersPage
import data.customers.GetCustomersCall
import date.ApiDate
import app.util2.RetrofitCallUtils

internal class CustomersFetchStep(private val params: SyncParams) : (Int, Int) -> CustomersPage {
    override fun invoke(offset: Int, limit: Int): CustomersPage {
        // Both window bounds are converted to the API date type before the call.
        val response: CustomersResponse = RetrofitCallUtils.executeCall(
            GetCustomersCall(
                SyncService.customerRepository,
                ApiDate.of(params.throttledStartDate),
                ApiDate.of(params.throttledEndDate),
                offset,
                limit
            )
        )
        return CustomersPage(response)

    }
}
