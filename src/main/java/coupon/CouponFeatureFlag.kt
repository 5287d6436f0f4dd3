/*
 * Holds one immutable flag saying whether the coupon feature is on.
 */
package coupon

data class CouponFeatureFlag(val isEnabled: Boolean)
