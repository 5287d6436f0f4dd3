/*
 * Binds the promote menu, a LinearLayout of five TextWidget entries for free shipping, ribbons and
 * subtitle, compare-to price, sharing and visiting the storefront. bind resolves them in
 * declaration order and passes them to the constructor in the same order. Adding an entry
 * therefore means adding a constructor parameter, a lookup and an argument, each in the matching
 * position.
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
 * View binding for layout/fragment_product_promote: promote menu of a product
 */
class ProductPromoteBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentProductPromoteTextWidgetEnableFreeShipping: TextWidget,
  @JvmField val fragmentProductPromoteTextWidgetRibbonsAndSubtitle: TextWidget,
  @JvmField val fragmentProductPromoteTextWidgetSetCompareToPrice: TextWidget,
  @JvmField val fragmentProductPromoteTextWidgetShare: TextWidget,
  @JvmField val fragmentProductPromoteTextWidgetVisitStorefront: TextWidget,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    /**
     * Java sees inflate as a static method of ProductPromoteBinding, with overloads for omitted
     * trailing arguments.
     */
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductPromoteBinding {
      val root = inflater.inflate(R.layout.fragment_product_promote, parent, false)
      // If attachToParent is true but parent is null, nothing is attached and no error is raised.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductPromoteBinding {
      // Each lookup goes through requireChild, which throws a NullPointerException carrying the
      // missing id's resource name. The first missing entry stops the remaining lookups.
      val fragmentProductPromoteTextWidgetEnableFreeShipping = requireChild<TextWidget>(rootView, R.id.fragment_product_promote_text_widget_enable_free_shipping)
      val fragmentProductPromoteTextWidgetRibbonsAndSubtitle = requireChild<TextWidget>(rootView, R.id.fragment_product_promote_text_widget_ribbons_and_subtitle)
      val fragmentProductPromoteTextWidgetSetCompareToPrice = requireChild<TextWidget>(rootView, R.id.fragment_product_promote_text_widget_set_compare_to_price)
      val fragmentProductPromoteTextWidgetShare = requireChild<TextWidget>(rootView, R.id.fragment_product_promote_text_widget_share)
      val fragmentProductPromoteTextWidgetVisitStorefront = requireChild<TextWidget>(rootView, R.id.fragment_product_promote_text_widget_visit_storefront)
      return ProductPromoteBinding(rootView as LinearLayout, fragmentProductPromoteTextWidgetEnableFreeShipping, fragmentProductPromoteTextWidgetRibbonsAndSubtitle, fragmentProductPromoteTextWidgetSetCompareToPrice, fragmentProductPromoteTextWidgetShare, fragmentProductPromoteTextWidgetVisitStorefront)
    }
  }
}
