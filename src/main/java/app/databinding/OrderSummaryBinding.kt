/*
 * Binds the totals block of an order. bind resolves nineteen children by id: the coupon, discount,
 * gift, handling fee and shipping rows with their containers, the taxes and custom surcharge
 * containers, the total excluding tax, and the final total views. The root is kept as a plain View
 * with no cast, so a root of any view type binds. inflate builds the tree and calls bind; the
 * binding itself fills in no values and changes no visibility.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/v_order_summary: totals block of an order
 */
class OrderSummaryBinding(
  private val rootView: View,
  @JvmField val coupon: TextView,
  @JvmField val couponContainer: LinearLayout,
  @JvmField val couponName: TextView,
  @JvmField val customSurchargesContainer: LinearLayout,
  @JvmField val discount: TextView,
  @JvmField val discountContainer: LinearLayout,
  @JvmField val gift: TextView,
  @JvmField val giftContainer: LinearLayout,
  @JvmField val giftName: TextView,
  @JvmField val handlingFee: TextView,
  @JvmField val handlingFeeContainer: LinearLayout,
  @JvmField val handlingFeeName: TextView,
  @JvmField val pureTotal: TextView,
  @JvmField val shipping: TextView,
  @JvmField val shippingContainer: LinearLayout,
  @JvmField val taxesContainer: LinearLayout,
  @JvmField val totalExclTaxContainer: LinearLayout,
  @JvmField val totalExclTaxValue: TextView,
  @JvmField val viewOrderSummaryTotal: TextView,
) : ViewBinding {
  /**
   * Returns a plain View because bind stores the root uncast; a caller that needs a layout type
   * must cast it itself.
   */
  override fun getRoot(): View = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OrderSummaryBinding {
      // Uses attachToRoot false. Attachment, if requested, happens on the next line, so the
      // inflated block is what gets bound.
      val root = inflater.inflate(R.layout.v_order_summary, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OrderSummaryBinding {
      val coupon = requireChild<TextView>(rootView, R.id.coupon)
      val couponContainer = requireChild<LinearLayout>(rootView, R.id.coupon_container)
      val couponName = requireChild<TextView>(rootView, R.id.coupon_name)
      // customSurchargesContainer and taxesContainer have no paired value TextView among these
      // fields, so the views inside them are not bound by this class.
      val customSurchargesContainer = requireChild<LinearLayout>(rootView, R.id.custom_surcharges_container)
      val discount = requireChild<TextView>(rootView, R.id.discount)
      val discountContainer = requireChild<LinearLayout>(rootView, R.id.discount_container)
      val gift = requireChild<TextView>(rootView, R.id.gift)
      val giftContainer = requireChild<LinearLayout>(rootView, R.id.gift_container)
      val giftName = requireChild<TextView>(rootView, R.id.gift_name)
      val handlingFee = requireChild<TextView>(rootView, R.id.handling_fee)
      val handlingFeeContainer = requireChild<LinearLayout>(rootView, R.id.handling_fee_container)
      val handlingFeeName = requireChild<TextView>(rootView, R.id.handling_fee_name)
      val pureTotal = requireChild<TextView>(rootView, R.id.pure_total)
      val shipping = requireChild<TextView>(rootView, R.id.shipping)
      val shippingContainer = requireChild<LinearLayout>(rootView, R.id.shipping_container)
      val taxesContainer = requireChild<LinearLayout>(rootView, R.id.taxes_container)
      val totalExclTaxContainer = requireChild<LinearLayout>(rootView, R.id.v_order_summary_total_excl_tax_container)
      val totalExclTaxValue = requireChild<TextView>(rootView, R.id.v_order_summary_total_excl_tax_value)
      val viewOrderSummaryTotal = requireChild<TextView>(rootView, R.id.view_order_summary_total)
      // The argument order must match the constructor's parameter order exactly. Every parameter
      // after rootView is a TextView or a LinearLayout, so two swapped views of the same type
      // would still compile.
      return OrderSummaryBinding(rootView, coupon, couponContainer, couponName, customSurchargesContainer, discount, discountContainer, gift, giftContainer, giftName, handlingFee, handlingFeeContainer, handlingFeeName, pureTotal, shipping, shippingContainer, taxesContainer, totalExclTaxContainer, totalExclTaxValue, viewOrderSummaryTotal)
    }
  }
}
