package app.orders2

import app.checkout3.PagedOrdersFetch
import app.converters.AppUtils
import app.search.PageReceiver

/**
 * Shares the four-argument shape of the other list loaders: a receiver, a query string and two
 * paging integers.
 */
class PlacedOrdersLoader(ordersModel: OrdersModel?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        4,
        ordersModel,
        OrdersModel::class.java,
        "placedOrdersLoadingFunction",
        "placedOrdersLoadingFunction(Lcom/ecwid/android/common/pagination/searchable/PageReceiver;Ljava/lang/String;II)V",
        0
    ), kotlin.jvm.functions.Function4<PageReceiver?, String?, Int, Int, Unit?> {
    override fun invoke(p1: PageReceiver?, p2: String?, p3: Int, p4: Int) {
        AppUtils.subscribeAsync(PlacedOrdersPageSetter(p1), work = PagedOrdersFetch(OrdersModel.ordersRepository, p3, p4)) }
}
