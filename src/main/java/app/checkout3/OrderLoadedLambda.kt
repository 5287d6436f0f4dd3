/*
 * Adapts an OrderDetailsLoadedHandler to an (OrderDetails) -> Unit callback that passes the
 * details through.
 */
package app.checkout3

import app.order.events.OrderDetails
import app.orders2.OrderDetailsLoadedHandler

class OrderLoadedLambda(val onLoaded: OrderDetailsLoadedHandler): (OrderDetails) -> Unit {
    override fun invoke(details: OrderDetails){
        onLoaded.invoke(details)
    }

}
