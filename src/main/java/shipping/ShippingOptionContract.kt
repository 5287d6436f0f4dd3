package shipping

/**
 * The shipping option screen as its controller sees it: the product it is opened for, and whether
 * it was opened to set free shipping.
 */
interface ShippingOptionContract {
    val productId: Long
    val freeShippingOnly: Boolean
}
