package cartinteractor

import app.cart.rx.RalreLioSync

/**
 * Loads one abandoned cart's details for the details screen. Written from its callers.
 */
class RalreLioInteractor {

    /** The details arrive through the event bus once built (RalreLioSync.loadDetails). */
    fun reload(cartId: String) {
        RalreLioSync.loadDetails(cartId)
    }
}
