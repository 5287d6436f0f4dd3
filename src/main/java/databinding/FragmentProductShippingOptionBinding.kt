/*
 * Binds the product shipping-option card and exposes its three option containers as fields. bind
 * first casts the root to CardWidget, then finds each container by id. inflate only inflates the
 * layout, optionally adds it to the parent, and delegates to bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_product_shipping_option: shipping kind picker of a product
 */
class FragmentProductShippingOptionBinding(
  private val rootView: CardWidget,
  @JvmField val cardWidget: CardWidget,
  @JvmField val globalRatesContainer: LinearLayout,
  @JvmField val freeShippingContainer: LinearLayout,
  @JvmField val fixedRateContainer: LinearLayout,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentProductShippingOptionBinding {
      val root = inflater.inflate(R.layout.fragment_product_shipping_option, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentProductShippingOptionBinding {
      // The cast runs before any lookup, so a root of the wrong type fails at once with
      // ClassCastException.
      val cardWidget = rootView as CardWidget
      val globalRatesContainer = requireChild<LinearLayout>(rootView, R.id.fragment_product_shipping_option_global_rates_container)
      val freeShippingContainer = requireChild<LinearLayout>(rootView, R.id.fragment_product_shipping_option_free_shipping_container)
      val fixedRateContainer = requireChild<LinearLayout>(rootView, R.id.fragment_product_shipping_option_fixed_rate_container)
      // rootView and cardWidget are the same view passed twice, so getRoot() and the cardWidget
      // field both return the card.
      return FragmentProductShippingOptionBinding(rootView as CardWidget, cardWidget, globalRatesContainer, freeShippingContainer, fixedRateContainer)
    }
  }
}
