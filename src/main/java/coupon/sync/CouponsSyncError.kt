/*
 * Immutable value that wraps one Throwable and compares by that throwable.
 */
package coupon.sync

data class CouponsSyncError(val throwable: Throwable)
