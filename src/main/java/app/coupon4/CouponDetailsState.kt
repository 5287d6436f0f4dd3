/*
 * Pairs a coupon with an optional total-used amount; @JvmOverloads lets Java omit it.
 */
package app.coupon4

import app.coupon3.CouponModel
import java.math.BigDecimal

data class CouponDetailsState @JvmOverloads constructor(
	val coupon: CouponModel,
	val totalUsed: BigDecimal? = null
)
