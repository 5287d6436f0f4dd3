/*
 * Pairs an optional cart with its item count, weight and taxes.
 */
package app.prilera

/**
 * Only taxes is required, so a details object can exist without a cart.
 */
data class RalreLioDetails(
    val cart: RalreLio?,
    val itemsCount: Int?,
    val itemsWeight: Double?,
    val taxes: ItemsTaxes
)
