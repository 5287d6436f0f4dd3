/*
 * Wraps a list of order items as one value.
 */
package app.prilera

import app.order5.OrderItem

class ItemsTaxesList(val items: List<OrderItem>)
