/*
 * Models the promo as Hidden, or as Visible carrying the stored visibility flag.
 */
package promo

sealed class PromoState {
    object Hidden: PromoState()
    class Visible(val visible: Boolean): PromoState()
}
