/*
 * Binds the header row above the bulk price list, exposing only its price label. As in the other
 * bindings, inflate leaves attaching to an explicit addView and always returns the result of bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/wholesale_prices_list_header: column titles above the bulk prices
 */
class WholesalePricesListHeaderBinding(
  private val rootView: LinearLayout,
  @JvmField val priceLabel: TextView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): WholesalePricesListHeaderBinding {
      val root = inflater.inflate(R.layout.wholesale_prices_list_header, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): WholesalePricesListHeaderBinding {
      val priceLabel = requireChild<TextView>(rootView, R.id.wholesale_prices_list_header_price_label)
      // The root must be a LinearLayout, or this cast throws ClassCastException; the label is
      // looked up by id before it.
      return WholesalePricesListHeaderBinding(rootView as LinearLayout, priceLabel)
    }
  }
}
