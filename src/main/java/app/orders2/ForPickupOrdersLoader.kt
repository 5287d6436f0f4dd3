package app.orders2

import app.checkout3.FilteredPageFetch
import app.converters.AppUtils
import app.search.PageReceiver

/**
 * Arity 4: the receiver, the query string and two paging integers, passed on unchanged.
 */
class ForPickupOrdersLoader(ordersModel: OrdersModel?) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        4,
        ordersModel,
        OrdersModel::class.java,
        "forPickupOrdersLoadingFunction",
        "forPickupOrdersLoadingFunction(Lcom/ecwid/android/common/pagination/searchable/PageReceiver;Ljava/lang/String;II)V",
        0
    ), kotlin.jvm.functions.Function4<PageReceiver?, String?, Int, Int, Unit?> {
    override fun invoke(p1: PageReceiver?, p2: String?, p3: Int, p4: Int) {
        // Sort settings are read on each call, so the next page uses the current sort.
        val sortSettings = OrdersModel.sortSettings
        AppUtils.subscribeAsync(ForPickupPageSetter(p1), work = FilteredPageFetch(OrdersModel.ordersRepository, sortSettings, p2, p3, p4))
    }
}
