package presenter

import app.data.CategoryRepository
import app.filter.ProductFilter
import app.navigation4.NavigationHelper
import app.product.model.FilterCategories
import app.product.model.ProductsFilterSettings
import app.product.repository.FilterApplier
import app.product.repository.FilterMapper
import app.product.repository.ProductsModel
import com.ecwid.android.utils.NonFatalExceptionsManager
import filter.AvailabilityFilter
import filter.SortOrder
import filter.StockFilter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import productsfilter.ProductsFilterView

/**
 * Edits the stored products filter in place (the category selection screen writes its categories
 * there too); the filter as it was when the screen opened is kept, so leaving without applying puts
 * it back.
 */
class ProductsFilterPresenter {
    private var view: ProductsFilterView? = null
    private var filterOnOpen: ProductsFilterSettings? = null
    private var categoriesLoading: Disposable? = null

    fun subscribe(view: ProductsFilterView) {
        this.view = view
        if (filterOnOpen == null) filterOnOpen = FilterMapper.toFilter()
    }

    fun unsubscribe() {
        view = null
        categoriesLoading?.dispose()
    }

    /** Shows the stored filter; its category paths are read off the main thread. */
    fun observeState() {
        val filter = FilterMapper.toFilter()
        view?.showFilterState(filter)
        view?.setClearMenuEnabled(filter.copy(filterName = DEFAULT_FILTER.filterName) != DEFAULT_FILTER)
        categoriesLoading?.dispose()
        categoriesLoading = Single.fromCallable {
            FilterCategories(filter.showOnFrontPage, filter.categoriesIds.map { CategoryRepository.getCategoryDetails(it) })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ categories ->
                view?.showCategories(categories.categoriesPathsList, categories.showOnFrontPage == 1L)
            }, { NonFatalExceptionsManager.reportNonFatal(it) })
    }

    /** [position] follows the dropdown's titles: any, enabled, disabled. */
    fun onAvailabilitySelected(position: Int) =
        update { it.availabilityVariants = AvailabilityFilter.values()[position] }

    /** [position] follows the dropdown's titles: any, in stock, out of stock. */
    fun onStockSelected(position: Int) = update { it.stockStatus = StockFilter.values()[position] }

    /** [position] follows the dropdown's six titles, in SortOrder's order. */
    fun onSortSelected(position: Int) = update { it.sortBy = SortOrder.values()[position] }

    fun clearFilter() {
        FilterMapper.execute(FilterApplier(DEFAULT_FILTER))
        observeState()
    }

    /** Opens the category selection for the filter, with its current categories chosen. */
    fun openCategories() {
        val filter = FilterMapper.toFilter()
        NavigationHelper.instance.navigateTo(
            app.screens.CategoriesSelectScreen(filter.categoriesIds, filter.showOnFrontPage == 1L)
        )
    }

    /** Puts back the filter stored when the screen opened. */
    fun cancelFilterChanged() {
        filterOnOpen?.let { FilterMapper.execute(FilterApplier(it)) }
    }

    /** The product list now shows the stored filter's products; the screen closes. */
    fun applyFilter() {
        ProductsModel.syncFlag.set(true)
        ProductsModel.getLoaderFor(ProductFilter.FILTER).refresh()
        NavigationHelper.instance.back()
    }

    private fun update(change: (ProductsFilterSettings) -> Unit) {
        val filter = FilterMapper.toFilter()
        change(filter)
        FilterMapper.execute(FilterApplier(filter))
        observeState()
    }

    private companion object {
        val DEFAULT_FILTER = ProductsFilterSettings()
    }
}
