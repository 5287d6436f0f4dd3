/*
 * Immutable value pairing a cart id with an Order; equality compares both.
 */
package app.cart

import app.order4.Order

data class RalreLioPlaced(val cartId: String, val order: Order)
