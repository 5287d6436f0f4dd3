/*
 * Drives the coupon picker. A SearchPager pages coupons through couponsListLoadingFunction, which
 * starts CouponItemsLoader with the query and the codes of the initial coupons. Whenever the pager
 * clears, updateViewState rebuilds the state from the pager's loading flag, query and emptiness.
 * searchCoupons loads filter results on the IO dispatcher, appends them to selectedCoupons and
 * emits the whole list. selectedCoupons is shared mutable state that reducers such as
 * CouponCountLambda read.
 */
package app.orders.filter

import app.base.BaseViewModel
import app.navigation4.NavigationHelper
import app.converters.AppUtils
import app.filterorders.di.CouponItemsLoader
import app.filterorders.di.OrdersByFilterLoader
import app.filterorders.di.OrdersRepositoryHolder
import app.filterorders.di.SelectionRepository
import app.search.SearchObserver
import app.search.SearchPager
import com.ecwid.android.ui.order.FilterOrdersCouponItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterOrdersCouponsViewModel(private val coupons: List<FilterOrdersCouponItem>, val settingsSource: SelectionRepository, val repository: OrdersRepositoryHolder) : BaseViewModel<FilterOrdersCouponState, CouponsUpdatedEvent>() {
    /** Initially selected [coupons] plus the coupons loaded from the repository. */
    val selectedCoupons = ArrayList<FilterOrdersCouponItem>()
    val couponsSearch: SearchPager<FilterOrdersCouponItem, String>

    init {
        couponsSearch = SearchPager(FilterOrdersCouponItem::class.java, ::couponsListLoadingFunction)
        selectedCoupons.addAll(coupons)
        // Wired after the initial coupons are added, so the first rebuilt state already counts
        // them.
        couponsSearch.onClear = this::updateViewState
    }

    val router get() = NavigationHelper.router

    override fun createInitialState(): FilterOrdersCouponState {
        // Starts as loading with a count of 0 until an update reads selectedCoupons.
        return FilterOrdersCouponState(true, false, false, 0)
    }

    override fun onCleared() {
        super.onCleared()
        couponsSearch.reset()
        couponsSearch.dispose()
    }

    private fun couponsListLoadingFunction(resultObserver: SearchObserver<FilterOrdersCouponItem>, query: String?, offset: Int, count: Int) {
        // A null query is searched as an empty term.
        val couponsListSearchTerm = query ?: ""
        // Only the coupons given at construction supply codes, so two initial coupons give two
        // codes, whatever was added later.
        val couponCodes = ArrayList<String>(coupons.size)
        for (coupon in coupons) {
            couponCodes.add(coupon.code)
        }
        AppUtils.subscribeAsync(resultObserver::subscribe, work = CouponItemsLoader(repository, couponsListSearchTerm, couponCodes, offset, count))
    }

    private fun updateViewState() {
        // pager is asserted non-null, so this throws NullPointerException if it runs before the
        // search has a pager.
        val isDataLoading = couponsSearch.pager!!.isLoading
        // A null or empty query counts as not searching.
        val isSearch = couponsSearch.params?.isNotEmpty() ?: false
        val isEmpty = couponsSearch.isEmpty()
        updateState {
            FilterOrdersCouponState(isDataLoading, isSearch, isEmpty, selectedCoupons.size)
        }
    }

    suspend fun searchCoupons() {
        val selectedCoupon = withContext(Dispatchers.IO, OrdersByFilterLoader(repository.repository, couponsSearch.params))
        // Results are added after the existing entries, so the list grows with each call.
        selectedCoupons.addAll(selectedCoupon)
        // The event holds this same list instance, so later additions are visible through it.
        commands.emit(CouponsUpdatedEvent(selectedCoupons))
        updateState { it.copy(selectedCount = selectedCoupons.size) }
    }
}
