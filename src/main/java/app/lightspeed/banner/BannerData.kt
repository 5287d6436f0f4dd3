/*
 * Persisted show time and close count for one promo banner.
 */
package app.lightspeed.banner

data class BannerData(val showAfter: Long = 0L, val closeCount: Long = 0L)
