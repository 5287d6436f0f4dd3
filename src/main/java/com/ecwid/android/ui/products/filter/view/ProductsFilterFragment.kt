/*
 * Shows the product filter screen: dropdowns for availability, stock status and sort order, a
 * categories field, a clear menu item and an apply button. Dropdown listeners pass selections to
 * the ProductsFilterPresenter. The presenter answers through the ProductsFilterView methods
 * showFilterState, showCategories and setClearMenuEnabled. bindViews fills the lateinit widget
 * fields, so it must run before setUpViews, bindListeners or any presenter callback touches them.
 * The presenter is attached in onBecomeVisible and detached in onBecomeHidden, and initViews drops
 * pending changes, resets ProductsModel.syncFlag and leaves the screen.
 */
package com.ecwid.android.ui.products.filter.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import category.CategoryPath
import app.resources2.ColorResources
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import app.databinding.ProductsFilterBinding
import filter.AvailabilityFilter
import filter.SortOrder
import filter.StockFilter
import app.account2.ResourceStrings as ResourceHelper
import views.ViewUtils
import app.listeners.ApplyClickListener
import app.listeners.NavigationClickListener
import app.product.model.ProductsFilterSettings
import app.navigation4.NavigationHelper
import presenter.ProductsFilterPresenter
import productsfilter.AvailabilitySelectionListener
import productsfilter.BackClickListener
import productsfilter.NavigationItemClickListener
import productsfilter.ProductsFilterView
import productsfilter.SortSelectionListener
import productsfilter.StockSelectionListener
import app.product.repository.ProductsModel

internal class ProductsFilterFragment : BaseViewBindingFragmentTemplate<ProductsFilterBinding>(), ProductsFilterView {

    /**
     * Set in bindViews; reading any of these widget fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbarCard: CardWidget
    private lateinit var categoriesDropdown: DropdownWidget
    private lateinit var availabilityDropdown: DropdownWidget
    private lateinit var stockStatusDropdown: DropdownWidget
    private lateinit var sortByDropdown: DropdownWidget
    private lateinit var applyFilterButton: MaterialButton

    /**
     * One presenter per fragment instance; the listeners created in bindListeners keep references
     * to it.
     */
    val presenter = ProductsFilterPresenter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProductsFilterBinding {
        return ProductsFilterBinding.inflate(inflater, container, false)
    }

    override fun setUpViews(savedInstanceState: Bundle?, t: ProductsFilterBinding) {
        // Inflates the menu that holds the clear item; setClearMenuEnabled finds that item by id
        // and so relies on this having run.
        toolbarCard.inflateNavigationMenu(R.menu.menu_filter, R.id.menu_item_filter_clear)
        toolbarCard.setNavigationToolbarMenuItemClickListener(NavigationItemClickListener(this))

        ViewUtils.applyInsets(applyFilterButton)
    }

    override fun bindViews(t: ProductsFilterBinding) {
        toolbarCard = t.cardWidget
        categoriesDropdown = t.fragmentProductsFilterDropdownWidgetCategories
        availabilityDropdown = t.fragmentProductsFilterDropdownWidgetAvailability
        stockStatusDropdown = t.fragmentProductsFilterDropdownWidgetStockStatus
        sortByDropdown = t.fragmentProductsFilterDropdownWidgetSortBy
        applyFilterButton = t.fragmentProductsFilterButtonApplyFilter
    }

    override fun bindListeners(t: ProductsFilterBinding) {
        toolbarCard.setOnBackClickListener(BackClickListener(presenter))
        categoriesDropdown.setOnClickListener(NavigationClickListener(this, 3))
        availabilityDropdown.setSelectionListener(AvailabilitySelectionListener(presenter))
        stockStatusDropdown.setSelectionListener(StockSelectionListener(presenter))
        sortByDropdown.setSelectionListener(SortSelectionListener(presenter))
        applyFilterButton.setOnClickListener(ApplyClickListener(this, 3))
    }

    override fun setClearMenuEnabled(enabled: Boolean) {
        // findItem yields null when the menu lacks this id, and setting isEnabled on that null
        // would throw.
        toolbarCard.navigationToolbar.menu.findItem(R.id.menu_item_filter_clear).isEnabled = enabled
    }

    override fun showFilterState(settings: ProductsFilterSettings) {
        // The title order must match the indices in setSelected below: ANY is 0, ENABLED 1,
        // DISABLED 2, so a DISABLED setting highlights the third title.
        availabilityDropdown.setMenuTitles(
            arrayListOf(
                AvailabilityFilter.ANY.value,
                AvailabilityFilter.ENABLED.value,
                AvailabilityFilter.DISABLED.value
            )
        )
        availabilityDropdown.setSelected(
            when (settings.availabilityVariants) {
                AvailabilityFilter.ANY -> 0
                AvailabilityFilter.ENABLED -> 1
                AvailabilityFilter.DISABLED -> 2
            }
        )

        stockStatusDropdown.setMenuTitles(
            arrayListOf(
                StockFilter.ANY.value,
                StockFilter.IN_STOCK.value,
                StockFilter.OUT_OF_STOCK.value
            )
        )
        stockStatusDropdown.setSelected(
            when (settings.stockStatus) {
                StockFilter.ANY -> 0
                StockFilter.IN_STOCK -> 1
                StockFilter.OUT_OF_STOCK -> 2
            }
        )

        // Six sort titles in the same order as the indices 0 to 5 below; SORT_BY_DATE_ADDED, for
        // example, is index 4, the fifth title.
        sortByDropdown.setMenuTitles(
            arrayListOf(
                SortOrder.SORT_BY_NAME_A_Z.value,
                SortOrder.SORT_BY_NAME_Z_A.value,
                SortOrder.SORT_BY_SKU_ASCENDING.value,
                SortOrder.SORT_BY_SKU_DESCENDING.value,
                SortOrder.SORT_BY_DATE_ADDED.value,
                SortOrder.SORT_BY_DATE_MODIFIED.value
            )
        )
        sortByDropdown.setSelected(
            when (settings.sortBy) {
                SortOrder.SORT_BY_NAME_A_Z -> 0
                SortOrder.SORT_BY_NAME_Z_A -> 1
                SortOrder.SORT_BY_SKU_ASCENDING -> 2
                SortOrder.SORT_BY_SKU_DESCENDING -> 3
                SortOrder.SORT_BY_DATE_ADDED -> 4
                SortOrder.SORT_BY_DATE_MODIFIED -> 5
            }
        )
    }

    override fun showCategories(categories: List<CategoryPath>, isShowingFullList: Boolean) {
        // The field is emptied first because the loop below only appends; without this, each call
        // would add to the previous list.
        categoriesDropdown.editText.setText("")

        // Each path becomes one entry with its names joined by " / ", so a path of Shoes then
        // Boots gives "Shoes / Boots".
        val categoriesWithHierarchy =
            categories.map { it.joinNames(" / ") }.toMutableList().toMutableList()
        // The front-page label goes to index 0 so it is listed before every category path.
        if (isShowingFullList) {
            categoriesWithHierarchy.add(0, ResourceHelper.getString(R.string.category_store_front_page))
        }

        // With no paths and no front-page label, the field shows the "any" text instead.
        if (categoriesWithHierarchy.isNotEmpty()) {
            categoriesWithHierarchy.forEach { hierarchy ->
                val editText = categoriesDropdown.editText
                val color = ResourceHelper.getColor(ColorResources.color_system_label_high_emphasis)
                // The builder is new for each path, so start is 0 and the color span covers the
                // whole path text.
                val categoryPathWithRootColor = SpannableStringBuilder()
                val start = categoryPathWithRootColor.length
                categoryPathWithRootColor.append(hierarchy)
                categoryPathWithRootColor.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    categoryPathWithRootColor.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // A newline is added only when text is already present, so entries are separated
                // without a leading blank line: entries A and B / C give A, a newline, then B / C.
                if (!editText.text.isNullOrEmpty()) {
                    editText.append("\n")
                }

                editText.append(categoryPathWithRootColor)
            }
        } else {
            categoriesDropdown.setText(R.string.products_filter_any)
        }
    }

    /**
     * The view is subscribed before observeState is called; onBecomeHidden undoes the
     * subscription.
     */
    override fun onBecomeVisible() {
        presenter.subscribe(this)
        presenter.observeState()
    }

    override fun onBecomeHidden() {
        presenter.unsubscribe()
    }

    /**
     * Leaving through here drops edits not yet applied and clears ProductsModel.syncFlag before
     * going back, so code that runs after the navigation reads the flag as false.
     */
    override fun initViews() {
        presenter.cancelFilterChanged()
        ProductsModel.syncFlag.set(false)
        NavigationHelper.instance.back()
    }

    companion object {
        const val defaultValue = 0
    }
}
