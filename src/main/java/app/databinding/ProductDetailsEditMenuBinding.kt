/*
 * Binds a product's edit menu: a NestedScrollView holding eighteen TextWidget entries. These cover
 * adding, copying and deleting the product, and editing its name and SKU, price, description,
 * categories, files, SEO, shipping, stock, variations, wholesale prices, attributes, related items
 * and options. inflate creates the tree, and bind resolves every entry by id and then casts the
 * root. The binding keeps references only and sets no click handler or visibility on any entry.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.TextWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_product_details_edit_menu: edit menu of a product
 */
class ProductDetailsEditMenuBinding(
  private val rootView: NestedScrollView,
  @JvmField val addWidget: TextWidget,
  @JvmField val copyWidget: TextWidget,
  @JvmField val deleteWidget: TextWidget,
  @JvmField val editAttributesWidget: TextWidget,
  @JvmField val editCategoriesWidget: TextWidget,
  @JvmField val editDescriptionWidget: TextWidget,
  @JvmField val editFilesWidget: TextWidget,
  @JvmField val editNameAndSkuWidget: TextWidget,
  @JvmField val editPriceWidget: TextWidget,
  @JvmField val editRelatedCategoryWidget: TextWidget,
  @JvmField val editRelatedProductsWidget: TextWidget,
  @JvmField val editSeoWidget: TextWidget,
  @JvmField val editShippingWidget: TextWidget,
  @JvmField val editStockControlWidget: TextWidget,
  @JvmField val editVariationsWidget: TextWidget,
  @JvmField val editWholesalePricesWidget: TextWidget,
  @JvmField val optionCustomerInputWidget: TextWidget,
  @JvmField val editOptionsWidget: TextWidget,
) : ViewBinding {
  /**
   * Returns the NestedScrollView that bind cast; every menu entry sits inside it.
   */
  override fun getRoot(): NestedScrollView = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductDetailsEditMenuBinding {
      val root = inflater.inflate(R.layout.fragment_product_details_edit_menu, parent, false)
      // Because of the safe call on parent, a null parent leaves the menu unattached even when
      // attachToParent is true.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductDetailsEditMenuBinding {
      // Every entry has the TextWidget type, so a lookup that names the wrong id still compiles.
      // Each field has to be matched to its id by reading the pair.
      val addWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_add)
      val copyWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_copy)
      val deleteWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_delete)
      val editAttributesWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_attributes)
      val editCategoriesWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_categories)
      val editDescriptionWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_description)
      val editFilesWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_files)
      val editNameAndSkuWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_name_and_sku)
      val editPriceWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_price)
      val editRelatedCategoryWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_related_category)
      val editRelatedProductsWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_related_products)
      val editSeoWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_seo)
      val editShippingWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_shipping)
      val editStockControlWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_stock_control)
      val editVariationsWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_variations)
      val editWholesalePricesWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_edit_wholesale_prices)
      // optionCustomerInputWidget takes the option_customer_input id, while the next field,
      // editOptionsWidget, takes the option_customer_selection id.
      val optionCustomerInputWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_option_customer_input)
      val editOptionsWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_edit_menu_textwidget_option_customer_selection)
      // Eighteen arguments of the same type follow the root, so their order must follow the
      // constructor's parameter order. A swap would compile and exchange two entries without any
      // error.
      return ProductDetailsEditMenuBinding(rootView as NestedScrollView, addWidget, copyWidget, deleteWidget, editAttributesWidget, editCategoriesWidget, editDescriptionWidget, editFilesWidget, editNameAndSkuWidget, editPriceWidget, editRelatedCategoryWidget, editRelatedProductsWidget, editSeoWidget, editShippingWidget, editStockControlWidget, editVariationsWidget, editWholesalePricesWidget, optionCustomerInputWidget, editOptionsWidget)
    }
  }
}
