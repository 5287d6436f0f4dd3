/*
 * Fetches one page of deleted product ids for the throttled start-to-end window at the given
 * offset and limit through the products network API, and wraps the response in a DeletedIdsPage.
 */
package app.sync5

import app.deleted.DeletedIdsPage
import app.products.DeletedProductIdsCall
import app.util2.RetrofitCallUtils
import date.ApiDate

class DeletedIdsPageFetcher(private val params: SyncParams) : (Int, Int) -> DeletedIdsPage {
    override operator fun invoke(offset: Int, limit: Int): DeletedIdsPage {
        val response = RetrofitCallUtils.executeCall(
            DeletedProductIdsCall(
                SyncService.productsNetworkApi,
                ApiDate.from(params.throttledStartDate),
                ApiDate.from(params.throttledEndDate),
                offset, limit
            )
        )
        return DeletedIdsPage(response)
    }
}
