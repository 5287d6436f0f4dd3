package app.orders2

import app.checkout3.ProductDetailsLoader
import app.converters.AppUtils
import app.search.PageReceiver

/**
 * Arity 4: the receiver, the query string and two paging integers, all forwarded to the loader
 * task.
 */
class PaidNotShippedOrdersLoader(ordersModel: OrdersModel?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        4,
        ordersModel,
        OrdersModel::class.java,
        "paidNotShippedOrdersLoadingFunction",
        "paidNotShippedOrdersLoadingFunction(Lcom/ecwid/android/common/pagination/searchable/PageReceiver;Ljava/lang/String;II)V",
        0
    ), kotlin.jvm.functions.Function4<PageReceiver?, String?, Int, Int, Unit?> {
    override fun invoke(p1: PageReceiver?, p2: String?, p3: Int, p4: Int) {
        // Read at call time, so a changed sort order is used for the next requested page.
        val sortSettings = OrdersModel.sortSettings
        AppUtils.subscribeAsync(PaidNotShippedPageSetter(p1), work = ProductDetailsLoader(OrdersModel.ordersRepository, sortSettings, p2, p3, p4))
    }
}
