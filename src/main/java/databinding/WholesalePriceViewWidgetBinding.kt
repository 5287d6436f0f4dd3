/*
 * Binds the read-only row that shows one bulk price: the container, the from and to quantity texts
 * and the price text. inflate creates the view without attaching it and passes it to bind. bind
 * looks up all four children by id, then casts the root to LinearLayout to build the binding.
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
 * View binding for layout/view_wholesale_price: quantity range and price of one bulk price
 */
class WholesalePriceViewWidgetBinding(
  private val rootView: LinearLayout,
  @JvmField val priceContainer: LinearLayout,
  @JvmField val quantityFrom: TextView,
  @JvmField val quantityTo: TextView,
  @JvmField val price: TextView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): WholesalePriceViewWidgetBinding {
      val root = inflater.inflate(R.layout.view_wholesale_price, parent, false)
      // The view is added by hand only when attachToParent is true and a parent exists; with a
      // null parent the flag has no effect.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): WholesalePriceViewWidgetBinding {
      val priceContainer = requireChild<LinearLayout>(rootView, R.id.view_wholesale_price_container)
      val quantityFrom = requireChild<TextView>(rootView, R.id.view_wholesale_price_quantity_from)
      val quantityTo = requireChild<TextView>(rootView, R.id.view_wholesale_price_quantity_to)
      val price = requireChild<TextView>(rootView, R.id.view_wholesale_price_price)
      return WholesalePriceViewWidgetBinding(rootView as LinearLayout, priceContainer, quantityFrom, quantityTo, price)
    }
  }
}
