/*
 * Fetches one page of deleted IDs for a sync window: given an offset and limit, it runs
 * GetDeletedIdsCall through SyncService's customer repository with the params' throttled start and
 * end dates and wraps the response in a DeletedIdsPage.
 */
package app.sync5

import date.ApiDate
import app.deleted.DeletedIdsPage
import app.util2.executeCall
import com.ecwid.android.data.common.network.DeletedIdsResponse
import data.customers.GetDeletedIdsCall

internal class DeletedIdsFetcher(val params: SyncParams) : (Int, Int) -> DeletedIdsPage {

    override fun invoke(offset: Int, limit: Int): DeletedIdsPage {
        val response: DeletedIdsResponse = GetDeletedIdsCall(
            SyncService.customerRepository,
            ApiDate.of(params.throttledStartDate),
            ApiDate.of(params.throttledEndDate),
            offset,
            limit
        ).executeCall()
        return DeletedIdsPage(response)
    }
}
