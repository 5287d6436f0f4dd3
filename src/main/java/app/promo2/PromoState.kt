/*
 * Two-case result of the shop app lookup: missing or present.
 */
package app.promo2

sealed class PromoState {

    object NotFound : PromoState()
    object Found : PromoState()
}
