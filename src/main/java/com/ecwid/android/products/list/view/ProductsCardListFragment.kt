/*
 * Shows a product list under a card-style header whose title depends on the product filter type,
 * with a back button that navigates back and records the back event. The view is inflated in
 * onCreateView and the widget is looked up in setupViews. Listeners and title are set afterwards,
 * because the lateinit widget must be assigned before anything touches it.
 */
package com.ecwid.android.products.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R
import app.filter.ProductFilter
import app.account2.ResourceStrings
import app.navigation4.NavigationHelper

open class ProductsCardListFragment: ProductsListFragment() {

    lateinit var cardListWidget: CardListWidget

    final override fun getNavigationBarColor() = ResourceStrings.getColor(R.color.color_system_navigation_bar)

    final override fun setupViews() {
        super.setupViews()

        // Needs the view returned by onCreateView; reading cardListWidget before this assignment
        // throws because the field is lateinit.
        cardListWidget = requireView().findViewById<CardListWidget>(R.id.fragment_products_list_cardlistwidget)
    }

    final override fun setupListeners() {
        super.setupListeners()

        // Navigation happens first, then the back event is recorded through the presenter's screen
        // tracker.
        cardListWidget.setOnBackClickListener {
            presenter.run {
                NavigationHelper.navigateBack()
                screenTracker.trackBack()
            }
        }
    }

    final override fun setupData(savedInstanceState: Bundle?) {
        super.setupData(savedInstanceState)

        val title = with(type) {
            ResourceStrings.getStringRes(
                when(this) {
                    ProductFilter.ALL, ProductFilter.SEARCH -> R.string.all_products
                    ProductFilter.IN_STOCK -> R.string.products_in_stock
                    ProductFilter.LOW_STOCK -> R.string.products_low_stock
                    ProductFilter.FILTER -> R.string.products_filtered
                }
            )
        }

        cardListWidget.setTitle(title)
        // The tag embeds the resolved title, for example card_list_ followed by the in-stock
        // string when the filter is IN_STOCK.
        cardListWidget.tag = "card_list_$title"
    }

    final override fun isSearchEnabled() = false

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_products_list, container, false)
    }

    companion object {

        const val DEFAULT_FLAGS = 0

        fun newInstance(type: ProductFilter) = ProductsCardListFragment().apply {
            // The filter is stored as its enum name under products_type, so renaming a constant
            // changes the stored value.
            arguments = Bundle().apply { putString("products_type", type.name) }
        }
    }
}
