/*
 * Defers a getDeletedIds call over a from–to date range with page and size arguments, returning a
 * Retrofit call typed to the deleted-ids response.
 */
package com.ecwid.android.data.discountcoupons.api.network

import date.ApiDate
import com.ecwid.android.data.common.network.DeletedIdsResponse
import retrofit2.Call

internal class FilterCouponsLambda(
    private val api: DiscountCouponsApi,
    private val from: ApiDate,
    private val to: ApiDate,
    private val page: Int,
    private val size: Int,
) : Function0<Call<DeletedIdsResponse>> {

    override fun invoke(): Call<DeletedIdsResponse> =
        api.service.getDeletedIds(from, to, page, size)
}
