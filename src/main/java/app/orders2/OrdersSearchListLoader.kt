/*
 * Loads one page of order search results, picking the source by the sync flag in the search
 * parameters. While syncing, a FetchOrdersPageLambda runs on the IO scheduler and its result
 * arrives on the main thread; otherwise an OrdersPageFromDbLambda runs through
 * AppUtils.subscribeAsync. Both paths end in SearchPageSetter.
 */
package app.orders2

import app.checkout3.FetchOrdersPageLambda
import app.checkout3.OrdersPageFromDbLambda
import app.converters.AppUtils
import app.customers.IndexedConsumer
import app.order4.Order
import app.search.SearchObserver
import app.util2.ThrowableIgnorerC
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import search.SyncAwareSearchParams

class OrdersSearchListLoader(ordersModel: OrdersModel?) :
    (SearchObserver<Order>?, SyncAwareSearchParams?, Int, Int) -> Unit {
    override fun invoke(observer: SearchObserver<Order>?, searchParams: SyncAwareSearchParams?, startPos: Int, endPos: Int) {
        val searchPageSetter = SearchPageSetter(observer)
        val repository = OrdersModel.ordersRepository
        // Null params give empty search text and isSyncing false, so they take the subscribeAsync
        // branch.
        val searchText = searchParams?.searchText ?: ""
        val isSyncing = searchParams?.isSyncing ?: false
        if (isSyncing) {
            val single = Single.fromCallable(FetchOrdersPageLambda(repository, searchText, startPos, endPos)::invoke).subscribeOn(
                Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread())
            val pageConsumer = IndexedConsumer(2, searchPageSetter)
            val errorHandler = ThrowableIgnorerC
            // Supplying an error consumer keeps RxJava from sending a failed fetch to its global
            // error handler.
            single.subscribe(pageConsumer,
                Consumer<Throwable> { errorHandler.invoke(it) })
        } else {
            AppUtils.subscribeAsync(searchPageSetter,
                work = OrdersPageFromDbLambda(repository, searchText, startPos, endPos))
        }
    }
}
