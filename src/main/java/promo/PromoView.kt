/*
 * Lets the presenter push each computed PromoState to whatever displays the promo.
 */
package promo

interface PromoView {
    fun render(state: PromoState)
}
