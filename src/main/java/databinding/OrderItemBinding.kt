/*
 * Binds one order-item card. inflate builds the layout, and bind pulls out the remove button, the
 * price, name and quantity editors, the options block with its spacer, and the product view. It
 * returns them with the CardWidget root. The card field and the root are the same object, both
 * taken by casting rootView.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemProductView
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.ecwid.android.uikit.widgets.HorizontalSpace
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_order_item: one item of an order being edited
 */
class OrderItemBinding(
  private val rootView: CardWidget,
  @JvmField val removeButton: ButtonWidget,
  @JvmField val card: CardWidget,
  @JvmField val customItemPriceWidget: DecimalEditTextWidget,
  @JvmField val priceWidget: DecimalEditTextWidget,
  @JvmField val customItemNameWidget: EditTextWidget,
  @JvmField val optionsTopSpace: HorizontalSpace,
  @JvmField val optionsLayout: LinearLayout,
  @JvmField val quantityWidget: LongEditTextWidget,
  @JvmField val orderItemProductView: OrderItemProductView,
) : ViewBinding {
  /**
   * Returns the same CardWidget that card holds, so either one reaches the item card.
   */
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OrderItemBinding {
      val root = inflater.inflate(R.layout.fragment_order_item, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OrderItemBinding {
      val removeButton = requireChild<ButtonWidget>(rootView, R.id.fragment_order_item_button_widget_remove)
      val card = rootView as CardWidget
      // customItemPriceWidget and priceWidget are both DecimalEditTextWidget, so the compiler
      // cannot catch a swap of these two ids, or of the two matching arguments passed to the
      // constructor below.
      val customItemPriceWidget = requireChild<DecimalEditTextWidget>(rootView, R.id.fragment_order_item_decimal_edit_text_widget_custom_item_price)
      val priceWidget = requireChild<DecimalEditTextWidget>(rootView, R.id.fragment_order_item_decimal_edit_text_widget_price)
      val customItemNameWidget = requireChild<EditTextWidget>(rootView, R.id.fragment_order_item_edit_text_widget_custom_item_name)
      val optionsTopSpace = requireChild<HorizontalSpace>(rootView, R.id.fragment_order_item_horizontal_space_options_top)
      val optionsLayout = requireChild<LinearLayout>(rootView, R.id.fragment_order_item_linear_layout_options)
      val quantityWidget = requireChild<LongEditTextWidget>(rootView, R.id.fragment_order_item_long_edit_text_widget_quantity)
      val orderItemProductView = requireChild<OrderItemProductView>(rootView, R.id.fragment_order_item_order_item_product_view)
      // Every value is passed in constructor order, with rootView cast a second time for the root
      // slot. Both casts give the object card already holds.
      return OrderItemBinding(rootView as CardWidget, removeButton, card, customItemPriceWidget, priceWidget, customItemNameWidget, optionsTopSpace, optionsLayout, quantityWidget, orderItemProductView)
    }
  }
}
