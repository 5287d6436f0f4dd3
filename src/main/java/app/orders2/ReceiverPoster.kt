/*
 * Forwards any event to the bound OrdersModel; a null receiver makes the cast throw.
 */
package app.orders2

class ReceiverPoster(private val receiver: OrdersModel?) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        (receiver as OrdersModel).post(event)
        return Unit
    }
}
