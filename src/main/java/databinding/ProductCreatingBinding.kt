/*
 * Binds the new-product form card. bind collects the accept button, the section container, the
 * location text, the name, price and stock-amount editors, the stock switch and a name view. It
 * returns them with the CardWidget root, which is also stored in cardWidget through a second cast
 * of the same view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.component.button.LoadingButton
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.OneLinePriceEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.uikit.widgets.SilentSwitchCompat
import com.myeshop.android.R

/**
 * View binding for layout/f_product_creating: new product form
 */
class ProductCreatingBinding(
  private val rootView: CardWidget,
  @JvmField val accept: LoadingButton,
  @JvmField val fragmentCreateProductContainer: SectionWithLinearContentView,
  @JvmField val fragmentCreateProductLocation: TextView,
  @JvmField val cardWidget: CardWidget,
  @JvmField val name: OneLineEditView,
  @JvmField val price: OneLinePriceEditView,
  @JvmField val stockAmount: OneLineEditView,
  @JvmField val stockSwitch: SilentSwitchCompat,
  @JvmField val viewName: OneLineView,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductCreatingBinding {
      val root = inflater.inflate(R.layout.f_product_creating, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductCreatingBinding {
      // These ids are short and unprefixed, unlike most in this package, so the layout must use
      // exactly accept, name, price, stock_amount, stock_switch and view_name.
      val accept = requireChild<LoadingButton>(rootView, R.id.accept)
      val fragmentCreateProductContainer = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_create_product_container)
      val fragmentCreateProductLocation = requireChild<TextView>(rootView, R.id.fragment_create_product_location)
      val cardWidget = rootView as CardWidget
      // name and stockAmount share OneLineEditView, so a swapped id or argument would compile.
      // viewName has a different type, OneLineView.
      val name = requireChild<OneLineEditView>(rootView, R.id.name)
      val price = requireChild<OneLinePriceEditView>(rootView, R.id.price)
      val stockAmount = requireChild<OneLineEditView>(rootView, R.id.stock_amount)
      val stockSwitch = requireChild<SilentSwitchCompat>(rootView, R.id.stock_switch)
      val viewName = requireChild<OneLineView>(rootView, R.id.view_name)
      // Arguments follow constructor order, where cardWidget comes after the location text rather
      // than first.
      return ProductCreatingBinding(rootView as CardWidget, accept, fragmentCreateProductContainer, fragmentCreateProductLocation, cardWidget, name, price, stockAmount, stockSwitch, viewName)
    }
  }
}
