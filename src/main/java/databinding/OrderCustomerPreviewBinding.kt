/*
 * Binds the order customer preview, whose top element is itself a CardListWidget. bind casts the
 * root once for the root slot and once for cardListWidget, so both properties point at the same
 * view. It then looks up the RecyclerView of customer orders inside it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_order_customer_preview: customer summary of an order
 */
class OrderCustomerPreviewBinding(
  private val rootView: CardListWidget,
  @JvmField val cardListWidget: CardListWidget,
  @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
  override fun getRoot(): CardListWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OrderCustomerPreviewBinding {
      val root = inflater.inflate(R.layout.fragment_order_customer_preview, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OrderCustomerPreviewBinding {
      // No lookup by id here, because the root view plays this role. A layout whose root is
      // another type fails at this cast with ClassCastException.
      val cardListWidget = rootView as CardListWidget
      val recyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_order_customer_preview_list_customer_orders)
      return OrderCustomerPreviewBinding(rootView as CardListWidget, cardListWidget, recyclerView)
    }
  }
}
