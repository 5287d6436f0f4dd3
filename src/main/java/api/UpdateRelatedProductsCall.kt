package api

import app.coupons.CouponRepository
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.discountcoupons.api.network.RelateProductsLambda
import functions.ResultMapper
import functions.ThrowingSupplier

/**
 * Sends the products the coupon is limited to; once the server took them, the stored coupon gets
 * the same ids. The result tells whether the server call was made.
 */
class UpdateRelatedProductsCall(
    private val couponId: Long,
    private val repository: CouponRepository,
    private val productIds: Collection<Long>
) : ThrowingSupplier<Boolean> {
    override fun get(): Boolean {
        val send = ResultMapper<Long, Boolean> { id ->
            RetrofitCallUtils.executeCall(RelateProductsLambda(repository.couponApi, id, productIds))
            true
        }
        return repository.updater.applyUpdate(couponId, send) { builder ->
            builder.setProductLimits(ArrayList(productIds))
            builder
        }
    }
}
