/*
 * Event pairing an id with its related category ids.
 */
package app.coupon.event

data class CouponRelatedCategoriesUpdated(val id: Long, val relatedCategoryIds: Collection<Long>)
