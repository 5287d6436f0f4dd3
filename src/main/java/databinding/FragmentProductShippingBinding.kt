/*
 * Wraps an inflated product-shipping card so callers reach its nine child widgets through typed
 * fields instead of repeated id lookups. A caller either calls inflate, which inflates the layout
 * and hands the result to bind, or calls bind directly on a view it already holds. bind looks up
 * each child by its id, then casts the root and builds the binding. The binding keeps only
 * references to the views it was given and holds no other state.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_product_shipping: shipping settings of a product
 */
class FragmentProductShippingBinding(
  private val rootView: CardWidget,
  @JvmField val fragmentProductShippingSwitchShippingRequired: SilentSwitchCompat,
  @JvmField val fragmentProductShippingLinearLayoutWeightContainer: LinearLayout,
  @JvmField val fragmentProductShippingDecimaledittextwidgetWeight: DecimalEditTextWidget,
  @JvmField val fragmentProductShippingDecimaledittextwidgetLength: DecimalEditTextWidget,
  @JvmField val fragmentProductShippingDecimaledittextwidgetWidth: DecimalEditTextWidget,
  @JvmField val fragmentProductShippingDecimaledittextwidgetHeight: DecimalEditTextWidget,
  @JvmField val fragmentProductShippingDropdownWidgetShippingSettings: DropdownWidget,
  @JvmField val fragmentProductShippingDecimaledittextwidgetRatePerItem: DecimalEditTextWidget,
  @JvmField val fragmentProductShippingTextWidgetRateInfo: TextWidget,
) : ViewBinding {
  /**
   * Narrows ViewBinding's View-typed root to CardWidget, the type bind cast it to, so callers can
   * use card methods without casting again.
   */
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentProductShippingBinding {
      // The layout is always inflated with attachToRoot false, so attaching is left to the next
      // line. A non-null parent still supplies the layout params for the root; with a null parent
      // the root gets none from a parent.
      val root = inflater.inflate(R.layout.fragment_product_shipping, parent, false)
      // The root is added only when asked. If attachToParent is true but parent is null, the safe
      // call skips addView and the root stays detached without error.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentProductShippingBinding {
      // Each child is fetched with requireChild using its id from this layout and typed by the
      // generic argument, so the id and the type must both match what the layout declares.
      val fragmentProductShippingSwitchShippingRequired = requireChild<SilentSwitchCompat>(rootView, R.id.fragment_product_shipping_switch_shipping_required)
      val fragmentProductShippingLinearLayoutWeightContainer = requireChild<LinearLayout>(rootView, R.id.fragment_product_shipping_linear_layout_weight_container)
      val fragmentProductShippingDecimaledittextwidgetWeight = requireChild<DecimalEditTextWidget>(rootView, R.id.fragment_product_shipping_decimaledittextwidget_weight)
      val fragmentProductShippingDecimaledittextwidgetLength = requireChild<DecimalEditTextWidget>(rootView, R.id.fragment_product_shipping_decimaledittextwidget_length)
      val fragmentProductShippingDecimaledittextwidgetWidth = requireChild<DecimalEditTextWidget>(rootView, R.id.fragment_product_shipping_decimaledittextwidget_width)
      val fragmentProductShippingDecimaledittextwidgetHeight = requireChild<DecimalEditTextWidget>(rootView, R.id.fragment_product_shipping_decimaledittextwidget_height)
      val fragmentProductShippingDropdownWidgetShippingSettings = requireChild<DropdownWidget>(rootView, R.id.fragment_product_shipping_dropdown_widget_shipping_settings)
      val fragmentProductShippingDecimaledittextwidgetRatePerItem = requireChild<DecimalEditTextWidget>(rootView, R.id.fragment_product_shipping_decimaledittextwidget_rate_per_item)
      val fragmentProductShippingTextWidgetRateInfo = requireChild<TextWidget>(rootView, R.id.fragment_product_shipping_text_widget_rate_info)
      // Arguments are positional, and five of them share the DecimalEditTextWidget type. Swapping
      // weight, length, width, height or rate per item here would compile yet wire the wrong
      // field. The root cast comes last and throws ClassCastException if the view passed in is not
      // a CardWidget.
      return FragmentProductShippingBinding(rootView as CardWidget, fragmentProductShippingSwitchShippingRequired, fragmentProductShippingLinearLayoutWeightContainer, fragmentProductShippingDecimaledittextwidgetWeight, fragmentProductShippingDecimaledittextwidgetLength, fragmentProductShippingDecimaledittextwidgetWidth, fragmentProductShippingDecimaledittextwidgetHeight, fragmentProductShippingDropdownWidgetShippingSettings, fragmentProductShippingDecimaledittextwidgetRatePerItem, fragmentProductShippingTextWidgetRateInfo)
    }
  }
}
