package app.orders2

import app.checkout3.FilteredOrdersQueryLambda
import app.converters.AppUtils
import app.search.PageReceiver
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4: the page receiver, the query string and two paging integers, all forwarded to the
 * query.
 */
class FilterOrdersListLoader(ordersModel: OrdersModel?) : FunctionReferenceImpl(4, ordersModel, OrdersModel::class.java, "filterOrdersListLoadingFunction", "filterOrdersListLoadingFunction(Lcom/ecwid/android/common/pagination/searchable/PageReceiver;Ljava/lang/String;II)V", 0), kotlin.jvm.functions.Function4<PageReceiver?, String?, Int, Int, Unit?> {
    override fun invoke(p1: PageReceiver?, p2: String?, p3: Int, p4: Int) {
        // Read on each call, so a filter change applies to the next page; absent settings pass a
        // null filter.
        val filterSettings: FilterStoreOrdersSettings? = OrdersModel.filterSettings.get()
        val sortSettings = OrdersModel.sortSettings
        val filter = filterSettings?.filter
        AppUtils.subscribeAsync(FilterPageSetter(p1), work = FilteredOrdersQueryLambda(OrdersModel.ordersRepository, filter, sortSettings, p2, p3, p4))
    }
}
