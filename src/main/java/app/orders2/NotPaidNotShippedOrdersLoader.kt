package app.orders2

import app.checkout3.ProductLoadTask
import app.converters.AppUtils
import app.search.PageReceiver

/**
 * Arity 4: the receiver, the query string and two paging integers, all forwarded to the load task.
 */
class NotPaidNotShippedOrdersLoader(ordersModel: OrdersModel?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        4,
        ordersModel,
        OrdersModel::class.java,
        "notPaidNotShippedOrdersLoadingFunction",
        "notPaidNotShippedOrdersLoadingFunction(Lcom/ecwid/android/common/pagination/searchable/PageReceiver;Ljava/lang/String;II)V",
        0
    ), kotlin.jvm.functions.Function4<PageReceiver?, String?, Int, Int, Unit?> {
    override fun invoke(p1: PageReceiver?, p2: String?, p3: Int, p4: Int) {
        // Read per call, so the current sort order applies to each page requested.
        val sortSettings = OrdersModel.sortSettings
        AppUtils.subscribeAsync(NotPaidPageSetter(p1), work = ProductLoadTask(OrdersModel.ordersRepository, sortSettings, p2, p3, p4))
    }
}
