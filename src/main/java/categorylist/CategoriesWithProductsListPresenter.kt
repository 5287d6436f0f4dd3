/*
 * Drives a category list screen that shows categories and products from two SearchPager loaders
 * inside an attached fragment. EventBus handlers react to category and product sync events by
 * refreshing a loader, re-rendering through updateViewState and stopping the swipe-refresh
 * spinner. Product create, delete and select events rewrite the current category's product id list
 * through CategoryManager. The fragment must be set before anything happens, because most methods
 * return early or skip when it is null. reset undoes the setup.
 */
package categorylist

import android.view.LayoutInflater
import android.widget.LinearLayout
import app.async.TransitionHelper
import app.categories.CategoryHistory
import app.categories.CategoryManager
import app.catalog.click.ActionClickListener
import app.catalog.click.FragmentClickListener
import app.catalog.click.MultiActionClickListener
import app.coupon.event.ProductsSelected
import app.databinding.EditCategoryDetailsBinding
import app.databinding.FrontPageCategoryItemBinding
import views.hide
import views.isVisible
import views.show
import app.navigation2.CategoryDetailsScreen
import app.navigation4.NavigationHelper
import app.product.errors.ProductDeletedEvent
import app.product.event.ProductCreated
import app.product.event2.ProductQuantityUpdated
import app.product.event2.ProductUpdated
import app.product.model.Product
import app.product.repository.ProductsModel
import app.search.SearchPager
import app.sync.CategoriesSyncCompleteEvent
import app.sync.CategoriesSyncError
import app.sync.CategoriesSyncStartedEvent
import category.CategoryEditedData
import com.ecwid.android.categories.list.view.CategoriesWithProductsListFragment
import com.ecwid.android.data.categories.objects.Category
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R
import events.CategoryUpdatedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import products.ProductsSyncCompleteEvent
import products.ProductsSyncError
import products.ProductsSyncProgressEvent
import routing.CategoryRouter

class CategoriesWithProductsListPresenter : ViewContract<CategoriesWithProductsListFragment> {

    /**
     * Every view-touching method reads this and does nothing when it is null; reset puts it back
     * to null.
     */
    var fragment: CategoriesWithProductsListFragment? = null
    /**
     * Null counts as an empty list in updateViewState; params holds the current category search
     * query.
     */
    var categoriesLoader: SearchPager<Category, String?>? = null
    var productsLoader: SearchPager<Product, String>? = null
    /**
     * Supplies updateCategory and init, and its initialized flag is read as "category sync
     * running".
     */
    val repository = CategoryManager
    /**
     * Resolved from Koin on first .value access; the last entry of its categories list is treated
     * as the category now on screen.
     */
    val categoryHistory: Lazy<CategoryHistory> = org.koin.java.KoinJavaComponent.inject(CategoryHistory::class.java)
    /**
     * Supplies the products syncRunning flag and startSync.
     */
    val analytics = ProductsModel
    val bridge = CategoryRouter()
    /** Set until the first visibility has started a category and product sync. */
    var needsSync = true

    override fun reset() {
        // Unregistering first stops events from reaching handlers that would otherwise refresh the
        // loaders disposed below.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        productsLoader?.dispose()
        categoriesLoader?.dispose()
        fragment = null
    }

    /**
     * Opens Category Detail Dialog
     */
    fun requestCategoryProducts() {
        // Returns without a dialog when there is no fragment or no root category id, as on the
        // top-level list.
        val id = fragment?.getRootCategoryId() ?: return
        NavigationHelper.instance.showDialog(CategoryDetailsScreen(id))
    }

    /** Renders the state the loaders hold once the screen is shown again. */
    fun onBecomeVisible() = updateViewState()

    /** Stops the event delivery that onBecomeVisible's screen started (the fragment registers on show). */
    fun onBecomeHidden() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    /**
     * Update current category by replacing old productIds with new ids
     */
    fun updateCategoryProducts(productIds: List<Long>) {
        val id = fragment?.getRootCategoryId() ?: return
        // Carries the full replacement list rather than a delta, so callers must pass every id the
        // category should keep.
        val data = CategoryEditedData(
            productIds = productIds
        )
        repository.updateCategory(id, data)
    }

    /**
     * Shows the list, loading, empty search or empty placeholder and updates the list header.
     */
    fun updateViewState() {
        // A local copy keeps one non-null fragment for the whole render, even if fragment changes
        // meanwhile.
        val _fragment = fragment ?: return
        val categoriesListIsEmpty = categoriesLoader?.isEmpty() ?: true
        val productsListIsEmpty = productsLoader?.isEmpty() ?: true
        // Either sync counts: the category flag or the products flag being set is enough to show
        // loading.
        val syncRunning = repository.initialized.get() || analytics.syncRunning.get()
        // Categories use a blank check but products use an empty check, so a query of "  " counts
        // only as a product search.
        val hasSearchCategoryQuery = categoriesLoader?.params.isNullOrBlank().not()
        val hasSearchProductQuery = productsLoader?.params.isNullOrEmpty().not()
        // Show category list or product list
        if (!categoriesListIsEmpty || !productsListIsEmpty) {
            // The transition starts only when the target view is not already visible, so repeated
            // calls do not animate.
            if (!isVisible(_fragment.recyclerView)) {
                TransitionHelper.beginShortTransition(_fragment.rootLayout)
            }
            show(0, _fragment.recyclerView)
            hide(_fragment.loadingPlaceholder)
            hide(_fragment.stubPlaceholder)
            hide(_fragment.searchPlaceholder)
        } else if (syncRunning) {
            if (!isVisible(_fragment.loadingPlaceholder)) {
                TransitionHelper.beginShortTransition(_fragment.rootLayout)
            }
            show(0, _fragment.loadingPlaceholder)
            hide(_fragment.recyclerView)
            hide(_fragment.stubPlaceholder)
            hide(_fragment.searchPlaceholder)
        } else if (hasSearchProductQuery || hasSearchCategoryQuery) {
            // Show empty search message
            if (!isVisible(_fragment.searchPlaceholder)) {
                TransitionHelper.beginShortTransition(_fragment.rootLayout)
            }
            show(0, _fragment.searchPlaceholder)
            hide(_fragment.recyclerView)
            hide(_fragment.loadingPlaceholder)
            hide(_fragment.stubPlaceholder)
        } else {
            // Show empty message
            if (!isVisible(_fragment.stubPlaceholder)) {
                TransitionHelper.beginShortTransition(_fragment.rootLayout)
            }
            hide(_fragment.loadingPlaceholder)
            show(0, _fragment.stubPlaceholder)
            hide(_fragment.searchPlaceholder)
            hide(_fragment.recyclerView)
            // init empty button
            if (_fragment.getRootCategoryId() != null && _fragment.isForStoreFront() == false) {
                show(0, _fragment.editCategoryDetailsContainer)
            }
        }
        // Update header if needed
        if (_fragment.isForStoreFront() != true) {
            if (_fragment.getRootCategoryId() == null) {
                 // Without a root category id, the header is a featured products item; a null
                 // adapter skips it.
                 _fragment.adapter?.apply {
                    val category = FrontPageCategoryItemBinding.inflate(LayoutInflater.from(context))
                     with (category.categoryBinding) {
                         categoryNameView.setText(R.string.categories_list_featured_products_title)
                         hide(checkboxContainer)
                         gradientWidget.showIcon()
                         category.container.setOnClickListener(FragmentClickListener(this@apply, 0))
                     }
                     setHeaderView(category.root)
                }
            } else {
                // The label lets the listeners below receive the adapter rather than the binding.
                _fragment.adapter?.apply adapter@{
                    val details = LayoutInflater.from(context)
                        .inflate(R.layout.view_edit_category_details, null, false)
                    EditCategoryDetailsBinding.bind(details).apply {
                        (containerGroup as LinearLayout).setOnClickListener(ActionClickListener(this@adapter, 0))
                        (buttonWidget as ButtonWidget).setOnClickListener(MultiActionClickListener(this@adapter, 0))
                    }.let { setHeaderView(it.root) }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoriesSyncComplete(event: CategoriesSyncCompleteEvent) {
        // Reloads categories before rendering so the new state reflects synced data.
        categoriesLoader?.refresh()
        updateViewState()
        fragment?.swipeRefreshLayout?.isRefreshing = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoriesSyncError(event: CategoriesSyncError) {
        // No refresh on error; it re-renders from what the loaders already hold and stops the
        // spinner.
        updateViewState()
        fragment?.swipeRefreshLayout?.isRefreshing = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoriesSyncStarted(event: CategoriesSyncStartedEvent) {
        // Refreshes only; rendering waits for completion or error.
        categoriesLoader?.refresh()
    }

    /**
     * Update last category state of CategoryHistory with new one
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onCategoryUpdated(event: CategoryUpdatedEvent) {
        if (fragment?.getRootCategoryId() != null) {
            // Requires a non-empty history, since lastIndex is -1 on an empty list; the entry is
            // replaced only inside a category.
            categoryHistory.value.categories[categoryHistory.value.categories.lastIndex] = event.category
        }
        // Both syncs restart whether or not the history was touched.
        repository.init()
        analytics.startSync()
    }

    /**
     * Adds a newly created product to the current category when it belongs to it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onProductCreated(event: ProductCreated) {
        // The sticky event stays pending until a fragment with a category id handles it; for
        // example, with current id 5 and parentId 5, ids [1,2] become [1,2,3] when product 3 is
        // created.
        fragment?.getRootCategoryId()?.also { id ->
            // Category of created product is the same as current
            if (event.product.parentId != null && id == event.product.parentId) {
                // The base list comes from the history's last category, not from the repository.
                val products = categoryHistory.value.lastCategory?.productIds ?: emptyList()
                updateCategoryProducts(products + event.product.productId)
            }
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onProductDeleted(event: ProductDeletedEvent) {
        // Runs without checking the fragment; updateCategoryProducts then returns early if none is
        // attached, yet the sticky event is still removed. Example: [1,2,3] minus 2 gives [1,3].
        val products = categoryHistory.value.lastCategory?.productIds ?: emptyList()
        if (products.contains(event.productId)) {
            updateCategoryProducts(products - event.productId)
        }
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductQuantityUpdated(event: ProductQuantityUpdated) {
        // Refreshes product data only; no re-render follows.
        productsLoader?.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductUpdated(event: ProductUpdated) {
        productsLoader?.refresh()
    }

    /**
     * Update current category with the selected products
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    internal fun onProductsSelected(event: ProductsSelected) {
        // Events with any other tag are ignored and stay sticky for another subscriber.
        if (event.requestTag != "add_to_category_selected_product") {
            return
        }
        // The selection replaces the category's product list as a whole; it is not merged with
        // existing ids.
        updateCategoryProducts(event.ids.toList())
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductsSyncComplete(event: ProductsSyncCompleteEvent) {
        // Mirrors category completion: reload, render, stop the spinner.
        productsLoader?.refresh()
        updateViewState()
        fragment?.swipeRefreshLayout?.isRefreshing = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductsSyncError(event: ProductsSyncError) {
        // Renders from the current loader data without reloading.
        updateViewState()
        fragment?.swipeRefreshLayout?.isRefreshing = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductsSyncProgress(event: ProductsSyncProgressEvent) {
        // Pulls in partial results while the products sync continues, without re-rendering.
        productsLoader?.refresh()
    }
}
