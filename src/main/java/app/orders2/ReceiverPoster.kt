package app.orders2

class ReceiverPoster(ordersModel: OrdersModel?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        ordersModel,
        OrdersModel::class.java,
        "post",
        "post(Ljava/lang/Object;)V",
        0
    ), kotlin.jvm.functions.Function1<Any?, Unit?> {
    /**
     * Forwards any object, null included, to post on the bound model.
     */
    override fun invoke(p1: Any?) {
        (receiver as OrdersModel).post(p1)
        return Unit
    }
}
