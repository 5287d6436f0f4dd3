package app.orders2

class ReceiverPoster(private val receiver: OrdersModel?) : (Any?) -> Unit {
    /**
     * Forwards any object, null included, to post on the bound model.
     */
    override fun invoke(p1: Any?) {
        (receiver as OrdersModel).post(p1)
        return Unit
    }
}
