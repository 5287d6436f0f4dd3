/*
 * Fetches one page for the throttled date window of a sync. The start and end dates are converted
 * to ApiDate, a GetOrdersLambda is run against the orders network API, and the response is wrapped
 * in a DeletedStringIdsPage.
 */
package app.sync5

import date.ApiDate
import app.deleted.DeletedStringIdsPage
import app.orders.network.GetOrdersLambda
import app.util2.RetrofitCallUtils

class DeletedStringIdsRequest(private val syncState: SyncParams) :
    Function2<Int, Int, DeletedStringIdsPage> {
    /**
     * Offset and limit pass through unchanged, so the caller drives paging; for example, offset
     * 100 with limit 50 asks for the third page of 50.
     */
    override fun invoke(offset: Int, limit: Int): DeletedStringIdsPage {
        val ordersNetworkApi = SyncService.ordersNetworkApi
        val from = ApiDate.fromDate(syncState.throttledStartDate)
        val to = ApiDate.fromDate(syncState.throttledEndDate)
        val response = RetrofitCallUtils.executeCall(
            GetOrdersLambda(
                ordersNetworkApi,
                from,
                to,
                offset,
                limit
            )
        )
        return DeletedStringIdsPage(response)
    }
}
