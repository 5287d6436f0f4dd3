/*
 * Binds the products filter screen: a card widget, four dropdowns for categories, availability,
 * stock status and sort order, and an apply button. inflate creates the LinearLayout tree, and
 * bind resolves the six children by id and then casts the root. The binding keeps no filter state
 * and attaches no handler to the dropdowns or the button.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_products_filter: products filter screen
 */
class ProductsFilterBinding(
  private val rootView: LinearLayout,
  @JvmField val cardWidget: CardWidget,
  @JvmField val fragmentProductsFilterDropdownWidgetCategories: DropdownWidget,
  @JvmField val fragmentProductsFilterDropdownWidgetAvailability: DropdownWidget,
  @JvmField val fragmentProductsFilterDropdownWidgetStockStatus: DropdownWidget,
  @JvmField val fragmentProductsFilterDropdownWidgetSortBy: DropdownWidget,
  @JvmField val fragmentProductsFilterButtonApplyFilter: MaterialButton,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductsFilterBinding {
      val root = inflater.inflate(R.layout.fragment_products_filter, parent, false)
      // Adding the root here instead of through the inflater keeps the returned value as the
      // filter layout itself, which bind needs as its root.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductsFilterBinding {
      val cardWidget = requireChild<CardWidget>(rootView, R.id.fragment_products_filter_card_widget)
      val fragmentProductsFilterDropdownWidgetCategories = requireChild<DropdownWidget>(rootView, R.id.fragment_products_filter_dropdown_widget_categories)
      val fragmentProductsFilterDropdownWidgetAvailability = requireChild<DropdownWidget>(rootView, R.id.fragment_products_filter_dropdown_widget_availability)
      val fragmentProductsFilterDropdownWidgetStockStatus = requireChild<DropdownWidget>(rootView, R.id.fragment_products_filter_dropdown_widget_stock_status)
      val fragmentProductsFilterDropdownWidgetSortBy = requireChild<DropdownWidget>(rootView, R.id.fragment_products_filter_dropdown_widget_sort_by)
      val fragmentProductsFilterButtonApplyFilter = requireChild<MaterialButton>(rootView, R.id.fragment_products_filter_button_apply_filter)
      // Fails with ClassCastException if the root is not a LinearLayout, after all six lookups
      // have run.
      return ProductsFilterBinding(rootView as LinearLayout, cardWidget, fragmentProductsFilterDropdownWidgetCategories, fragmentProductsFilterDropdownWidgetAvailability, fragmentProductsFilterDropdownWidgetStockStatus, fragmentProductsFilterDropdownWidgetSortBy, fragmentProductsFilterButtonApplyFilter)
    }
  }
}
