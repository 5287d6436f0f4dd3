/*
 * Gives typed access to the fragment_product_pricing layout. The root is a LinearLayout, and it
 * contains a separate CardWidget plus twelve other views. inflate builds the tree from the layout
 * resource, attaches it only on request, and always returns through bind. bind resolves all
 * thirteen child views by id through requireChild, then casts the root and builds the holder in
 * one call. Unlike the bindings that reuse their root as a card, here the card is a child view, so
 * fragmentProductPricingCard and getRoot are different objects. The fields are read-only once
 * built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.OneLinePriceInputView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.myeshop.android.R

/**
 * View binding for layout/fragment_product_pricing: pricing of a product
 */
class FragmentProductPricingBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentProductPricingCard: CardWidget,
  @JvmField val fragmentProductPricingSectionPrices: SectionWithLinearContentView,
  @JvmField val fragmentProductPricingEditCellPrice: OneLinePriceInputView,
  @JvmField val fragmentProductPricingCellBillingPeriod: OneLineView,
  @JvmField val fragmentProductPricingCellOneTimePurchase: SilentSwitchCompat,
  @JvmField val fragmentProductPricingSectionCompareToPrice: SectionWithLinearContentView,
  @JvmField val fragmentProductPricingEditCellCompareToPrice: OneLinePriceInputView,
  @JvmField val fragmentProductPricingSectionBulkPrices: SectionWithLinearContentView,
  @JvmField val fragmentProductPricingButtonSetBulkPrices: ButtonWidget,
  @JvmField val fragmentProductPricingCellBulkPrices: OneLineView,
  @JvmField val fragmentProductPricingSectionSubscription: SectionWithLinearContentView,
  @JvmField val fragmentProductPricingButtonEnableSubscription: ButtonWidget,
  @JvmField val fragmentProductPricingButtonDisableSubscription: ButtonWidget,
) : ViewBinding {
  /**
   * Returns the LinearLayout root, which is not the card held in fragmentProductPricingCard.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    /**
     * Java callers get static inflate overloads taking one, two or three arguments. The missing
     * arguments default to a null parent and no attaching.
     */
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentProductPricingBinding {
      // Inflating with attachToRoot false returns the layout's own LinearLayout root, which bind
      // needs in order to cast it.
      val root = inflater.inflate(R.layout.fragment_product_pricing, parent, false)
      // Attaching is kept apart from inflating so the returned view is always the layout root. A
      // null parent makes this step do nothing.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentProductPricingBinding {
      // The card is found by id like the other children, since it is not the root here. Its type
      // is checked only through requireChild's type parameter.
      val fragmentProductPricingCard = requireChild<CardWidget>(rootView, R.id.fragment_product_pricing_card)
      val fragmentProductPricingSectionPrices = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_pricing_section_prices)
      val fragmentProductPricingEditCellPrice = requireChild<OneLinePriceInputView>(rootView, R.id.fragment_product_pricing_edit_cell_price)
      val fragmentProductPricingCellBillingPeriod = requireChild<OneLineView>(rootView, R.id.fragment_product_pricing_cell_billing_period)
      // fragmentProductPricingCellOneTimePurchase is bound as a SilentSwitchCompat. Code that uses
      // it gets that type, not a plain switch.
      val fragmentProductPricingCellOneTimePurchase = requireChild<SilentSwitchCompat>(rootView, R.id.fragment_product_pricing_cell_one_time_purchase)
      val fragmentProductPricingSectionCompareToPrice = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_pricing_section_compare_to_price)
      val fragmentProductPricingEditCellCompareToPrice = requireChild<OneLinePriceInputView>(rootView, R.id.fragment_product_pricing_edit_cell_compare_to_price)
      val fragmentProductPricingSectionBulkPrices = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_pricing_section_bulk_prices)
      val fragmentProductPricingButtonSetBulkPrices = requireChild<ButtonWidget>(rootView, R.id.fragment_product_pricing_button_set_bulk_prices)
      val fragmentProductPricingCellBulkPrices = requireChild<OneLineView>(rootView, R.id.fragment_product_pricing_cell_bulk_prices)
      val fragmentProductPricingSectionSubscription = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_product_pricing_section_subscription)
      val fragmentProductPricingButtonEnableSubscription = requireChild<ButtonWidget>(rootView, R.id.fragment_product_pricing_button_enable_subscription)
      val fragmentProductPricingButtonDisableSubscription = requireChild<ButtonWidget>(rootView, R.id.fragment_product_pricing_button_disable_subscription)
      // The thirteen views are passed by position after the root. Four are
      // SectionWithLinearContentView, three are ButtonWidget, two are OneLinePriceInputView and
      // two are OneLineView. Swapping any two of the same type still compiles but misroutes the
      // view. The root cast comes last, so a non-LinearLayout root fails only after all lookups
      // have run.
      return FragmentProductPricingBinding(rootView as LinearLayout, fragmentProductPricingCard, fragmentProductPricingSectionPrices, fragmentProductPricingEditCellPrice, fragmentProductPricingCellBillingPeriod, fragmentProductPricingCellOneTimePurchase, fragmentProductPricingSectionCompareToPrice, fragmentProductPricingEditCellCompareToPrice, fragmentProductPricingSectionBulkPrices, fragmentProductPricingButtonSetBulkPrices, fragmentProductPricingCellBulkPrices, fragmentProductPricingSectionSubscription, fragmentProductPricingButtonEnableSubscription, fragmentProductPricingButtonDisableSubscription)
    }
  }
}
