/*
 * Implemented by the screen: it renders whole states, binds the order pager and shows an empty
 * state.
 */
package app.gardalin

import app.order4.Order
import app.search.SearchPager

interface OrderGardaLinView {

    fun renderState(state: OrderGardaLinState)

    fun bindOrders(publisher: SearchPager<Order, *>)

    fun showEmpty()
}
