package com.ecwid.android.ui.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.filter.ProductFilter
import app.product.model.Product
import app.product.repository.ProductsModel
import app.search.SearchPager
import com.ecwid.android.component.toolbar.SearchToolbar
import com.ecwid.android.products.list.view.ProductsListFragment
import com.myeshop.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import search.SyncAwareSearchParams
import views.ViewUtils

/** The products tab's pager: one list for each searchable filter (all, in stock, low stock). */
class ProductsTabsFragment : ProductsPagerFragment() {

    private var searchSubscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_products_pager, container, false).also {
            search = it.findViewById(R.id.search)
            progress_bar_top = it.findViewById(R.id.progress_bar)
            // the bar stands open above the tabs (no menu item opens it here), so its queries pass
            val searchToolbar = search as SearchToolbar
            searchToolbar.open()
            searchSubscription = searchToolbar.searchTextObservable
                .observeOn(AndroidSchedulers.mainThread()).subscribe { query -> showSearch(query) }
        }

    override fun onDestroyView() {
        searchSubscription?.dispose()
        super.onDestroyView()
    }

    /** A typed query lists the matching products in place of the tabs; an empty one brings the tabs back. */
    private fun showSearch(query: String) {
        @Suppress("UNCHECKED_CAST")
        (ProductsModel.getLoaderFor(ProductFilter.SEARCH) as SearchPager<Product, SyncAwareSearchParams>)
            .setParams(SyncAwareSearchParams(query, ProductsModel.syncRunning.get()))
        val view = view ?: return
        ViewUtils.setVisibleOrGone(view.findViewById(R.id.fragment_container), query.isNotEmpty())
        ViewUtils.setVisibleOrGone(view.findViewById(R.id.pager), query.isEmpty())
        ViewUtils.setVisibleOrGone(view.findViewById(R.id.tabs), query.isEmpty())
        if (query.isNotEmpty() && childFragmentManager.findFragmentByTag(SEARCH_TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container, ProductsListFragment.newInstance(ProductFilter.SEARCH), SEARCH_TAG).commit()
        }
    }

    override fun initPages() {
        pagerAdapter.addPage(ProductsListFragment.newInstance(ProductFilter.ALL), R.string.all_products)
        pagerAdapter.addPage(ProductsListFragment.newInstance(ProductFilter.IN_STOCK), R.string.products_in_stock)
        pagerAdapter.addPage(ProductsListFragment.newInstance(ProductFilter.LOW_STOCK), R.string.products_low_stock)
        // the adapter is already on the pager, which must hear of the pages before it lays them out
        pagerAdapter.notifyDataSetChanged()
    }

    private companion object {
        const val SEARCH_TAG = "search"
    }
}
