/*
 * Binds one custom surcharge row, exposing its price input and a divider. It offers only bind and
 * no inflate, so a caller must inflate the row's layout itself and pass in the root. bind finds
 * both children and then casts that root to LinearLayout.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.OneLinePriceInputView
import com.myeshop.android.R

/**
 * View binding for layout/item_custom_surcharge: one custom surcharge row of the order editor
 */
class ItemCustomSurchargeBinding(
  private val rootView: LinearLayout,
  @JvmField val priceInputView: OneLinePriceInputView,
  @JvmField val divider: View,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    fun bind(rootView: View): ItemCustomSurchargeBinding {
      val priceInputView = requireChild<OneLinePriceInputView>(rootView, R.id.item_custom_surcharge_price_input)
      val divider = requireChild<View>(rootView, R.id.item_custom_surcharge_divider)
      return ItemCustomSurchargeBinding(rootView as LinearLayout, priceInputView, divider)
    }
  }
}
