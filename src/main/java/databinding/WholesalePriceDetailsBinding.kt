/*
 * Wraps an inflated bulk price editor card and hands out its quantity field, price field and
 * delete button as fields. inflate builds the view tree and then always goes through bind, so both
 * entry points give the same binding. bind casts the root and resolves each child by its id
 * through requireChild.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_wholesale_price_details: one bulk price editor
 */
class WholesalePriceDetailsBinding(
  private val rootView: CardWidget,
  @JvmField val card: CardWidget,
  @JvmField val quantityField: LongEditTextWidget,
  @JvmField val priceField: DecimalEditTextWidget,
  @JvmField val deleteButton: ButtonWidget,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): WholesalePriceDetailsBinding {
      // Inflating against parent without attaching lets the parent's layout params apply to the
      // root. Attaching is done by hand on the next line, and a null parent means nothing is
      // added.
      val root = inflater.inflate(R.layout.fragment_wholesale_price_details, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): WholesalePriceDetailsBinding {
      val card = rootView as CardWidget
      val quantityField = requireChild<LongEditTextWidget>(rootView, R.id.fragment_wholesale_price_details_quantity)
      val priceField = requireChild<DecimalEditTextWidget>(rootView, R.id.fragment_wholesale_price_details_price)
      val deleteButton = requireChild<ButtonWidget>(rootView, R.id.fragment_wholesale_price_details_delete)
      return WholesalePriceDetailsBinding(rootView as CardWidget, card, quantityField, priceField, deleteButton)
    }
  }
}
