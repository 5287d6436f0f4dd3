/*
 * Builds and runs a two-stage sync chain for discount coupons. The first stage requests deleted
 * ids and applies them with CouponsDeleteByIds. The second stage loads coupon pages for the
 * throttled date window and saves them with CouponsDeleteCompletion. Each chain state goes to the
 * progress callback, which saves it under params.tag. A post-sync action records params.remoteDate
 * as the coupons stat.
 */
package app.sync5

import app.sync4.SyncChainState
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.discountcoupons.api.network.CouponsPageLambda
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsDataSource
import date.ApiDate
import mappers.toCouponList
import paging.PageInfo
import sync.SyncChain

// Запускает цепочку обновления данных с сервера для купонов
class CouponsSyncStarter(
    private val cancellable: SyncCancellable,
    private val syncRunner: SyncService.SyncListener
) : (SyncParams) -> Unit {
    override fun invoke(params: SyncParams) {
        SyncService.LOG.debug("Coupons sync started. Local date: {}, remote date: {}", params.localDate, params.remoteDate)
        val builder = SyncChain.Builder()
        builder.jumpCondition = EmptyCheck(params)
        val chain = builder
            .newStep(DeletedIdsRequest(params))
            .addStep(CouponsDeleteByIds)
            .newStep({ offset: Int, limit: Int ->
                loadDiscountCoupons(offset, limit, params)
            })
            .addStep(CouponsDeleteCompletion)
            .build()
        chain.progressCallback = { state: SyncChainState -> SyncService.saveSyncState2(params.tag, params, state) }
        chain.addPostSyncAction {
            SyncService.latestStatsStorage.discountCouponsStat.setValue(params.remoteDate)
        }
        // The caller's SyncCancellable and listener are handed to the chain, together with
        // params.syncState, which may be null.
        chain.runSync(cancellable, syncRunner, params.syncState)
    }

    /**
     * Executes one coupons request for the throttled window at this offset and limit. It maps the
     * response items and wraps them, with the response's offset, count and total, into the
     * PageInfo that the second chain stage receives.
     */
    private fun loadDiscountCoupons(offset: Int, limit: Int, params: SyncParams): PageInfo {
        val response = RetrofitCallUtils.executeCall(
            CouponsPageLambda(
                DiscountCouponsDataSource(
                    SyncService.discountCouponsApi.cache.api,
                    ApiDate.from(params.throttledStartDate),
                    ApiDate.from(params.throttledEndDate),
                    offset, limit
                )
            )
        )
        val coupons = toCouponList(response.items)
        return PageInfo(response.offset, response.count, response.total, coupons)
    }
}
