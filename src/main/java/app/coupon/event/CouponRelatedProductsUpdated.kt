/*
 * Event pairing an id with its related product ids.
 */
package app.coupon.event

data class CouponRelatedProductsUpdated(val id: Long, val relatedProductIds: Collection<Long>)
