/*
 * Shows a category's subcategories and products in one RecyclerView backed by a CatalogAdapter,
 * with swipe-to-refresh and placeholders for loading, search and empty states. Views come from
 * CategoriesListBinding in bindViews, setupData builds the adapter and the empty-state text, and
 * setupListeners routes each adapter and button callback to the presenter. Each time the fragment
 * becomes visible, it attaches itself to the presenter and registers the presenter on the default
 * EventBus. It then connects the presenter's categories and products pagers to the adapter, and
 * finally either starts a sync or replays the sync-complete events. Fragment arguments choose the
 * root category and whether the list is for the storefront.
 */
package com.ecwid.android.categories.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import app.categories.CategoryManager
import app.categories.SearchPageLoader
import app.catalog.click.AmountDecreaseHandler
import app.catalog.click.AmountIncreaseHandler
import app.catalog.click.CatalogAdapter
import app.catalog.click.CategoriesListRefresher
import app.catalog.click.CategoriesListScrollHelper
import app.catalog.click.CategoryClickHandler
import app.catalog.click.CategoryDetailsHandler
import app.catalog.click.DisableCategoryHandler
import app.catalog.click.SecondaryClickListener
import app.catalog.click.ActionClickListener2
import app.catalog.click.EnableCategoryHandler
import app.catalog.click.ProductClickReference
import categorylist.ProductDisableClickHandler
import app.catalog.click.ProductShareClickFunction
import categorylist.ProductShareClickHandler
import app.catalog.click.StoreFrontClickHandler
import app.catalog.click.SwipeMenuClosedHandler
import categorylist.CategoriesWithProductsListPresenter
import categorylist.UpdateViewStateCallback
import categorylist.UpdateViewStateFunction
import app.sync.CategoriesSyncCompleteEvent
import com.ecwid.android.data.categories.objects.Category
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.myeshop.android.R
import app.databinding.CategoriesListBinding
import insets.InsetsUtils
import app.search.SearchPager
import app.product.model.Product
import app.product.repository.ProductsModel
import app.product.repository.SearchLaunchFunction
import products.ProductsSyncCompleteEvent
import app.listeners.ProductOptionResultHandler

class CategoriesWithProductsListFragment : BaseViewBindingFragmentTemplate<ViewBinding>() {

    /**
     * Created with the fragment and kept across visibility changes, so its pagers and needsSync
     * flag persist between onBecomeVisible calls.
     */
    @JvmField internal val presenter = CategoriesWithProductsListPresenter()
    internal lateinit var adapter: CatalogAdapter

    internal lateinit var rootLayout: ConstraintLayout
    internal lateinit var swipeRefreshLayout: SwipeRefreshLayout
    internal lateinit var recyclerView: RecyclerView
    internal lateinit var loadingPlaceholder: ListPlaceholder
    internal lateinit var searchPlaceholder: ListPlaceholder
    internal lateinit var stubPlaceholder: ListPlaceholder

    internal lateinit var editCategoryDetailsContainer: View
    private lateinit var editCategoryDetailsButton: View

    override fun onBecomeVisible() {
        presenter.fragment = this
        // Registered before a sync is started below, so completion events posted on the default
        // bus can reach the presenter.
        EventBus.getDefault().register(presenter)

        val rootCategoryId = getRootCategoryId()
        val isForStoreFront = isForStoreFront()
        // Pagers are attached before either branch below, so the presenter already holds its
        // loaders when sync completion is handled.
        setCategoriesDataSource(rootCategoryId, isForStoreFront)
        setProductsDataSource(rootCategoryId, isForStoreFront)

        // Only a visibility with needsSync set starts a sync; the flag is then cleared so later
        // visibilities take the else branch.
        if (presenter.needsSync) {
            CategoryManager.init()
            presenter.analytics.startSync()
            presenter.needsSync = false
        } else {
            // Without a new sync, the completion handlers are called directly with fresh events so
            // the presenter refreshes from data already loaded.
            presenter.onCategoriesSyncComplete(CategoriesSyncCompleteEvent())
            presenter.onProductsSyncComplete(ProductsSyncCompleteEvent())
        }

        presenter.onBecomeVisible()
    }

    override fun initViews() {
    }

    override fun onBecomeHidden() {
        presenter.onBecomeHidden()
    }

    /**
     * The cast matches createBinding, which always inflates CategoriesListBinding.
     */
    override fun bindViews(binding: ViewBinding) = (binding as CategoriesListBinding).let {
        rootLayout = binding.rootLayout
        recyclerView = binding.recyclerView
        swipeRefreshLayout = binding.swipeRefreshLayout
        loadingPlaceholder = binding.loadingPlaceholder
        searchPlaceholder = binding.searchPlaceholder
        stubPlaceholder = binding.stubPlaceholder

        // The edit-category views live inside the empty-state placeholder, so they are looked up
        // through it rather than the binding.
        editCategoryDetailsContainer = stubPlaceholder
            .findViewById(R.id.view_categories_list_placeholder_edit_category_details_container)
        editCategoryDetailsButton = stubPlaceholder
            .findViewById(R.id.view_categories_list_placeholder_edit_category_details_button_widget)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        CategoriesListBinding.inflate(inflater, container, false)

    override fun setupListeners(binding: ViewBinding) {
        // adapter is lateinit and assigned in setupData, so this method must run after setupData
        // or it throws UninitializedPropertyAccessException.
        adapter.onCategoryClick = CategoryClickHandler(presenter)
        adapter.onEnableCategoryClick = EnableCategoryHandler(presenter)
        adapter.onDisableCategoryClick = DisableCategoryHandler(presenter)
        adapter.onStoreFrontClick = StoreFrontClickHandler(presenter)
        adapter.onCategoryDetailsClick = CategoryDetailsHandler(presenter)

        adapter.onProductClick = ProductClickReference(presenter)
        adapter.onProductEnableClick = ProductShareClickFunction(presenter)
        adapter.onProductDisableClick = ProductDisableClickHandler(presenter)
        adapter.onProductShareClick = ProductShareClickHandler(presenter)
        adapter.onAmountIncreaseClick = AmountIncreaseHandler(presenter)
        adapter.onAmountDecreaseClick = AmountDecreaseHandler(presenter)

        adapter.onSwipeMenuClosed = SwipeMenuClosedHandler(presenter)

        // Pull-to-refresh is routed to the presenter through ProductOptionResultHandler.
        swipeRefreshLayout.setOnRefreshListener(ProductOptionResultHandler(presenter))

        // Both the container and its inner button are clickable, each with a different listener
        // type built with index 0.
        editCategoryDetailsContainer.setOnClickListener(ActionClickListener2(this, 0))
        editCategoryDetailsButton.setOnClickListener(SecondaryClickListener(this, 0))
    }

    override fun setupData(savedInstanceState: Bundle?, binding: ViewBinding) {
        val context = requireContext()

        // A new adapter is built on each call, but it is set on the RecyclerView only when none is
        // attached yet.
        adapter = CatalogAdapter(context)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (recyclerView.adapter == null) recyclerView.adapter = adapter

        // Without a root name the empty state reads no_categories; with one, the
        // no_subcategories_and_products string is formatted with that name.
        val rootName = arguments
            ?.takeIf { it.containsKey("rootCategoryNameKey") }
            ?.getString("rootCategoryNameKey")
        if (rootName == null) {
            stubPlaceholder.setDescriptionText(R.string.no_categories)
        } else {
            val text = resources.getString(R.string.no_subcategories_and_products, rootName)
            stubPlaceholder.setDescriptionText(text)
        }
        stubPlaceholder.setEmoji("🐣")

        InsetsUtils.applyInsets(recyclerView)
    }

    /**
     * containsKey is checked because getLong returns 0 for a missing key; this way null means no
     * root category rather than id 0.
     */
    internal fun getRootCategoryId(): Long? = arguments
        ?.takeIf { it.containsKey("rootCategoryIdKey") }
        ?.getLong("rootCategoryIdKey")

    /**
     * Three-valued: null when the argument is absent, which the data-source methods treat like
     * false.
     */
    internal fun isForStoreFront(): Boolean? = arguments
        ?.takeIf { it.containsKey("isForStoreFrontKey") }
        ?.getBoolean("isForStoreFrontKey")

    private fun setCategoriesDataSource(parentCategoryId: Long?, isForStoreFront: Boolean?) {
        var categoriesLoader = presenter.categoriesLoader
        // A categories pager is created only if the presenter has none and the list is not for the
        // storefront, a null flag counting as not storefront; storing it on the presenter lets
        // later visibilities reuse it.
        if (categoriesLoader == null && isForStoreFront != true) {
            categoriesLoader = SearchPager(Category::class.java, SearchPageLoader(parentCategoryId)).also {
                presenter.categoriesLoader = it
            }
        }

        // An existing pager is reconnected on every call: its clear callback, a scroll helper
        // bound to this fragment and the adapter link are set again.
        categoriesLoader?.apply {
            onClear = UpdateViewStateFunction(presenter)
            addListener(CategoriesListScrollHelper(this@CategoriesWithProductsListFragment))
            adapter.searchPager = this
        }
    }

    private fun setProductsDataSource(
        parentCategoryId: Long?,
        isForStoreFront: Boolean?
    ) {
        var productsLoader = presenter.productsLoader
        // Products need a parent category or the storefront flag: with no root id and a null or
        // false flag, no pager is created and adapter.productPager is left unchanged.
        if (productsLoader == null && (parentCategoryId != null || isForStoreFront == true)) {
            // Product pagers are cached per parent category
            val loaderCache = ProductsModel.cacheHandler
            // The key is parentCategoryId, null for a storefront list without a root id, so that
            // case shares one cache entry; the cast assumes the cache holds SearchPager<Product,
            // String>.
            productsLoader = loaderCache.get(parentCategoryId) as SearchPager<Product, String>?
            if (productsLoader == null) {
                productsLoader = SearchPager(Product::class.java, SearchLaunchFunction(parentCategoryId))
                loaderCache.put(parentCategoryId, productsLoader)
            }
            presenter.productsLoader = productsLoader
        }

        // As with categories, the clear callback, a refresher bound to this fragment and the
        // adapter link are set on each call.
        productsLoader?.apply {
            onClear = UpdateViewStateCallback(presenter)
            addListener(CategoriesListRefresher(this@CategoriesWithProductsListFragment))
            adapter.productPager = this
        }

    }
}
