package cartdetails

/**
 * The abandoned-cart details screen as its presenter and the click groups see it. Written from its
 * callers (app/listeners/CartDetails*Action.java and the contact menu adapters).
 */
interface AbandonedCartDetailsView {

    /** The id of the cart the screen shows, which a reload asks for again. */
    fun getRequestArgs(): String

    /** Shows the cart once its details are loaded. */
    fun showCart(cart: app.prilera.RalreLio)

    fun onInfoCopied()

    fun onContactSaved()

    fun onContactSaveFailed()
}
