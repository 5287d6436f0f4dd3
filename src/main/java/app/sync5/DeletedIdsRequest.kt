/*
 * Fetches one page for the throttled date window of a sync. The start and end dates are converted
 * to ApiDate, a FilterCouponsLambda is run against the discount coupon API, and the response is
 * wrapped in a DeletedIdsPage.
 */
package app.sync5

import date.ApiDate
import app.deleted.DeletedIdsPage
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.discountcoupons.api.network.FilterCouponsLambda

class DeletedIdsRequest(private val syncState: SyncParams) : Function2<Int, Int, DeletedIdsPage> {
    override fun invoke(offset: Int, limit: Int): DeletedIdsPage {
        val discountCouponApi = SyncService.discountCouponsApi
        val from = ApiDate.fromDate(syncState.throttledStartDate)
        val to = ApiDate.fromDate(syncState.throttledEndDate)
        // The response is returned directly, so this blocks the calling thread until the call
        // completes.
        val response = RetrofitCallUtils.executeCall(
            FilterCouponsLambda(
                discountCouponApi,
                from,
                to,
                offset,
                limit
            )
        )
        return DeletedIdsPage(response)
    }

}
