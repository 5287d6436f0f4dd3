/*
 * Drives a category picker screen by showing one level of the category tree at a time through a
 * SearchPager and applying the chosen categories when the user leaves from the root.
 * selectionState.categoryPath is the stack of opened categories: reloadCategoryList builds a pager
 * for its last entry, and loadCategories either pops one level or, at the root, applies the
 * selection in one of four ways depending on view state. EventBus handlers run on the main thread
 * and refresh the current pager when categories change or a path arrives. reset detaches the view,
 * disposes the pager and unregisters from EventBus.
 */
package app.categories.selection

import category.CategoryPathSegment
import app.category.events.CategoryCreated
import app.categories.CategoryManager
import app.categories.SearchPageLoader
import categoryhandlers.CategoryEventHandler
import categoryloading.CategoryLoadResultEvent
import events.CategoryUpdatedEvent
import category.selection.CategorySelectionView
import com.ecwid.android.data.categories.objects.Category
import com.myeshop.android.R
import coupons.CouponsLoadCallback
import app.coupon4.CouponErrorForwarder
import app.coupon4.CouponFetchCallable
import app.coupons.DefaultErrorConsumer
import app.coupon4.CouponRemoveForwarder
import app.coupon4.DiscountCouponPresenter
import app.util2.AsyncExecutor
import app.logging3.AppLog
import app.navigation4.NavigationHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import app.product.model.ProductEditedData
import app.product.model.RelatedCategory
import app.product.model.RelatedProducts
import app.product.repository.FilterApplier
import app.product.repository.FilterMapper
import app.product.repository.ProductsModel
import app.account2.ResourceStrings
import app.search.SearchPager
import app.sync.CategoriesSyncCompleteEvent
import app.sync.CategoriesSyncError
import logging.Logger2

class SelectableCategoriesPresenter : ViewContract<CategorySelectionView?> {
    /**
     * Nullable so that reset can detach it; every call goes through ?. and becomes a no-op once
     * the view is gone.
     */
    var view: CategorySelectionView? = null
    /**
     * Replaced on each reloadCategoryList call, after the previous pager has been disposed.
     */
    internal var categoryLoader: SearchPager<Category, String?>? = null
    internal val categoryManager = CategoryManager
    private val categoryService = ProductsModel.instance
    private val catalogGateway: DiscountCouponPresenter = DiscountCouponPresenter.Holder.INSTANCE
    val analyticsTracker = CategoryEventHandler()
    private val traceLogger = Logger2("Selectable Categories List")
    val selectionState = CategorySelectionState()

    init {
        // The value is discarded; only the evaluation of AppLog.instance happens here.
        AppLog.instance
    }

    override fun reset() {
        view = null
        categoryLoader?.dispose()
        EventBus.getDefault().unregister(this)
    }

    fun hasSelectedCategory(): Boolean {
        // An active search overrides a single selection, so this is false in random-products mode
        // even when an id is selected.
        return view?.getSingleSelectedId() != null && !isRandomProductsMode()
    }

    fun isRandomProductsMode(): Boolean {
        return view?.isSearchActive() == true
    }

    /**
     * Determines if we are at the absolute root level.
     */
    fun isAtRootLevel(): Boolean {
        // True only when no category is opened, no category id is selected and hasSelectedCategory
        // is false.
        return selectionState.categoryPath.lastOrNull() == null && view?.getSelectedCategoryId() == null && !hasSelectedCategory()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoryCreated(event: CategoryCreated?) {
        categoryLoader?.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoryPathLoaded(event: CategoryLoadResultEvent) {
        val singleSelectedId = event.categoryId
        // Results for any id other than the current single selection are ignored, so stale loads
        // do not overwrite pathIds.
        if (view?.getSingleSelectedId() == singleSelectedId) {
            val pathIds: MutableList<Long> = ArrayList(event.result.categoryPath.size)
            for (categoryPathSegment: CategoryPathSegment in event.result.categoryPath) {
                pathIds.add(categoryPathSegment.categoryId)
            }
            // Drops the final segment: a path of ids [10, 20, 30] is stored as [10, 20].
            selectionState.pathIds = pathIds.dropLast(1).toMutableList()
            categoryLoader?.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoryUpdated(event: CategoryUpdatedEvent?) {
        categoryLoader?.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSyncComplete(event: CategoriesSyncCompleteEvent?) {
        categoryLoader?.refresh()
        // Completion refreshes the list and clears search; onSyncError below only clears search.
        view?.clearSearch()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSyncError(event: CategoriesSyncError?) {
        view?.clearSearch()
    }

    /**
     * At the root level saves the selected categories and closes the screen,
     * otherwise goes up one category level.
     */
    fun loadCategories() {
        this.traceLogger.trackBack()
        // An empty path means the root; only there is the selection applied and the screen closed.
        if (this.selectionState.categoryPath.isEmpty()) {
            val searchEnabled = view?.isSearchEnabled() == true
            val categoryIds = this.selectionState.subcategoryIds
            // The checks run in priority order: search enabled, single selection, selected
            // category id, then random-products mode. If the needed id is null, nothing is applied
            // and the screen stays open.
            if (searchEnabled) {
                val ascending = this.selectionState.ascending
                // Maps the flag to 1 when true and -1 when false.
                val showOnFrontPage = if (ascending) 1L else -1L
                val filter = FilterMapper.toFilter()
                // toList copies the ids, so later edits to subcategoryIds do not reach the filter.
                filter.categoriesIds = categoryIds.toList()
                filter.showOnFrontPage = showOnFrontPage
                FilterMapper.execute(FilterApplier(filter))
                NavigationHelper.instance.navigateBack()
            } else if (this.hasSelectedCategory()) {
                val singleSelectedId = view?.getSingleSelectedId()
                if (singleSelectedId != null) {
                    val ascending = this.selectionState.ascending
                    val stockCount = ProductsModel.getProductOrEmpty(singleSelectedId)
                        .product?.stockCount
                    ProductsModel.reorderProducts(singleSelectedId, stockCount, ascending, categoryIds)
                    NavigationHelper.instance.navigateBack()
                }
            } else {
                val selectedCategoryId = view?.getSelectedCategoryId()
                if (selectedCategoryId != null) {
                    val removeForwarder = CouponRemoveForwarder(this.catalogGateway)
                    val errorForwarder = CouponErrorForwarder(this.catalogGateway)
                    val repository = this.catalogGateway.repository
                    // The fetch runs asynchronously and navigateBack below does not wait for its
                    // callback or error consumer.
                    AsyncExecutor.execute(
                        CouponFetchCallable(selectedCategoryId, repository, categoryIds),
                        CouponsLoadCallback(removeForwarder, selectedCategoryId, categoryIds),
                        DefaultErrorConsumer(errorForwarder, selectedCategoryId)
                    )
                    NavigationHelper.instance.navigateBack()
                } else if (this.isRandomProductsMode()) {
                    val singleSelectedId = view?.getSingleSelectedId()
                    if (singleSelectedId != null) {
                        val product = ProductsModel.getOrCreateProduct(singleSelectedId)
                        val relatedProducts = product.product?.stock
                        // Without stock data nothing is saved and the screen stays open.
                        if (relatedProducts != null) {
                            // Only the first id is used; an empty list sets the related category
                            // id to null.
                            val relatedCategoryId = categoryIds.getOrNull(0)
                            val relatedCategory: RelatedCategory = relatedProducts.relatedCategory
                                .copy(categoryId = relatedCategoryId)
                            this.categoryService.syncProductUpdate(
                                singleSelectedId,
                                ProductEditedData(
                                    relatedProducts = RelatedProducts(relatedProducts.productIds, relatedCategory)
                                )
                            )
                            NavigationHelper.instance.navigateBack()
                        }
                    }
                }
            }
        } else {
            // Pops one level, for example [A, B, C] becomes [A, B], then reloads to show the
            // children of B.
            this.selectionState.categoryPath = this.selectionState.categoryPath.dropLast(1).toMutableList()
            this.reloadCategoryList()
        }
    }

    /**
     * Recreates the category list for the current level and updates the header and empty-state texts.
     */
    fun reloadCategoryList() {
        // Disposes the old pager before the reference is overwritten, so it is not left running.
        categoryLoader?.dispose()
        // Null at the root, so the loader lists top-level categories.
        val parentCategoryId = selectionState.categoryPath.lastOrNull()?.categoryId
        categoryLoader = SearchPager(
            Category::class.java,
            SearchPageLoader(parentCategoryId)
        ).also { pager ->
            pager.onClear = ::updateViewState
        }
        categoryLoader?.let { view?.submitCategories(it) }

        // UI Header Updates
        if (isAtRootLevel()) {
            // In random-products mode the hint is checked when no category is chosen; otherwise it
            // reflects the ascending flag.
            val isHintChecked = if (this.isRandomProductsMode()) this.selectionState.subcategoryIds.isEmpty() else this.selectionState.ascending
            val title = if (this.isRandomProductsMode()) ResourceStrings.getStringRes(R.string.product_related_category_random_products_from_catalog) else ResourceStrings.getStringRes(R.string.categories_list_featured_on_homepage_products_title)
            // The hint appears only in random-products mode or when search is enabled.
            if (this.isRandomProductsMode() || view?.isSearchEnabled() == true) {
                view?.showHint(title, isHintChecked)
            }
            if (this.isRandomProductsMode() && isHintChecked) {
                // A checked random-products hint means no category, so the list's check marks are
                // cleared to match.
                view?.setCheckedStates(null, false)
            }
        } else {
            view?.showCategories()
        }

        // At the root the header and empty message use generic strings; below it they use the
        // opened category's name.
        selectionState.categoryPath.lastOrNull().let {
            if (it == null) {
                view?.setSearchText(
                    ResourceStrings.getStringRes(R.string.product_categories)
                )
                view?.showMessage(ResourceStrings.getStringRes(R.string.no_categories))
            } else {
                val categoryName = it.name
                view?.setSearchText(categoryName)
                view?.showMessage(
                    ResourceStrings.formatString(
                        R.string.no_subcategories,
                        categoryName
                    )
                )
            }
        }
    }

    /**
     * Updates the view once the category list has finished loading.
     */
    internal fun updateViewState() {
        view?.apply {
            // A missing loader counts as empty.
            val empty = categoryLoader?.isEmpty() ?: true
            val completed = categoryLoader?.pager?.isEnded == true
            val vHasQuery = categoryLoader?.params?.isNotBlank() == true

            // Nothing changes until the pager reports it has ended.
            if (completed) {
                // Below the root an empty result either hides search when a query is set or
                // refreshes the list; at the root or with results the selection is cleared.
                if (isAtRootLevel().not() && empty) {
                    if (vHasQuery) {
                        hideSearch()
                    } else {
                        notifyDataChanged()
                    }
                } else {
                    clearSelection()
                }
            }
        }
    }
}
