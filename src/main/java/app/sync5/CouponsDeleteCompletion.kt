/*
 * Saves the coupons carried in a fetched page's cursor to the discount coupon storage.
 */
package app.sync5

import paging.PageInfo

object CouponsDeleteCompletion : (PageInfo) -> Unit {

    override operator fun invoke(page: PageInfo) {
        val coupons = page.cursor.coupons
        SyncService.discountCouponsStorage.saveCoupons(coupons)
    }
}
