package cartdetails

import app.prilera.RalreLio
import app.prilera.RalreLioDetails

/**
 * What the abandoned-cart details screen holds: the store and cart ids it was opened with, and the
 * details and cart once loaded (both null before). Written from its callers.
 */
class AbandonedCartDetailsState(
    @JvmField val storeId: Long,
    @JvmField val cartId: String
) {
    @JvmField var details: RalreLioDetails? = null
    @JvmField var cart: RalreLio? = null
}
