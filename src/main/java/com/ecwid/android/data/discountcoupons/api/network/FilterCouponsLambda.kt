package com.ecwid.android.data.discountcoupons.api.network

import date.ApiDate
import gc0.b_2

/**
 * This requests deleted coupon ids between from and to, one page of size entries.
 */
internal class FilterCouponsLambda(
    private val api: DiscountCouponsApi,
    private val from: ApiDate,
    private val to: ApiDate,
    private val page: Int,
    private val size: Int,
) : Function0<b_2<DeletedIdsResponse>> {

    override fun invoke(): b_2<DeletedIdsResponse> =
        api.service.getDeletedIds(from, to, page, size)
}
