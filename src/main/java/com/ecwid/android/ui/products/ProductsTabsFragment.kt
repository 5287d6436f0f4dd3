package com.ecwid.android.ui.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.filter.ProductFilter
import com.ecwid.android.products.list.view.ProductsListFragment
import com.myeshop.android.R

/** The products tab's pager: one list for each searchable filter (all, in stock, low stock). */
class ProductsTabsFragment : ProductsPagerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_products_pager, container, false).also {
            search = it.findViewById(R.id.search)
            progress_bar_top = it.findViewById(R.id.progress_bar)
        }

    override fun initPages() {
        pagerAdapter.addPage(ProductsListFragment.newInstance(ProductFilter.ALL), R.string.all_products)
        pagerAdapter.addPage(ProductsListFragment.newInstance(ProductFilter.IN_STOCK), R.string.products_in_stock)
        pagerAdapter.addPage(ProductsListFragment.newInstance(ProductFilter.LOW_STOCK), R.string.products_low_stock)
        // the adapter is already on the pager, which must hear of the pages before it lays them out
        pagerAdapter.notifyDataSetChanged()
    }
}
