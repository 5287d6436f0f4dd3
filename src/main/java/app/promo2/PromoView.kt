/*
 * Receives whether the shop app promo should be shown.
 */
package app.promo2

interface PromoView {
    fun setPromoAvailable(available: Boolean)
}
