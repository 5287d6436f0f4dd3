/*
 * Binds the product add menu: a LinearLayout root holding nine TextWidget entries, each found by
 * its own id and exposed as a separate field. They run from attributes and options through
 * wholesale price, SEO, related items, files and ribbons. bind does all lookups before casting the
 * root, then passes everything to the constructor in declaration order.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.TextWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_product_details_add_menu: add menu of a product
 */
class ProductDetailsAddMenuBinding(
  private val rootView: LinearLayout,
  @JvmField val addAttributesWidget: TextWidget,
  @JvmField val optionCustomerSelectionWidget: TextWidget,
  @JvmField val optionCustomerInputWidget: TextWidget,
  @JvmField val wholesalePriceWidget: TextWidget,
  @JvmField val seoWidget: TextWidget,
  @JvmField val relatedProductsWidget: TextWidget,
  @JvmField val relatedCategoryWidget: TextWidget,
  @JvmField val addFilesWidget: TextWidget,
  @JvmField val ribbonsAndSubtitleWidget: TextWidget,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductDetailsAddMenuBinding {
      val root = inflater.inflate(R.layout.fragment_product_details_add_menu, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductDetailsAddMenuBinding {
      // Every entry has the same type, so the compiler checks none of the id-to-variable pairings.
      // An entry added to the layout also needs a new field, a lookup and a constructor argument
      // here.
      val addAttributesWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_add_menu_textwidget_add_attributes)
      val optionCustomerSelectionWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_add_menu_textwidget_option_customer_selection)
      val optionCustomerInputWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_add_menu_textwidget_option_customer_input)
      val wholesalePriceWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_add_menu_textwidget_wholesale_price)
      val seoWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_add_menu_textwidget_seo)
      val relatedProductsWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_add_menu_textwidget_related_products)
      val relatedCategoryWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_add_menu_textwidget_related_category)
      val addFilesWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_add_menu_textwidget_add_files)
      val ribbonsAndSubtitleWidget = requireChild<TextWidget>(rootView, R.id.fragment_product_details_add_menu_textwidget_ribbons_and_subtitle)
      // All nine arguments are TextWidget, so their order here is the only thing that ties each
      // menu entry to its field. A swap compiles and makes a field refer to a different entry.
      return ProductDetailsAddMenuBinding(rootView as LinearLayout, addAttributesWidget, optionCustomerSelectionWidget, optionCustomerInputWidget, wholesalePriceWidget, seoWidget, relatedProductsWidget, relatedCategoryWidget, addFilesWidget, ribbonsAndSubtitleWidget)
    }
  }
}
