/*
 * Binds a pickup schedule row. inflate builds the view tree and hands it to bind, which looks up
 * the date header, swipe layout, menu and order item by id and stores them in one object that is
 * never changed afterwards. The menu child is wrapped by PickupMenuBinding.bind, so it must also
 * pass that binding's own lookup and LinearLayout cast.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.ui.orders.items.OrdersListItem
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/item_pickup_schedule_order: pickup schedule row
 */
class ItemPickupScheduleOrderBinding(
  private val rootView: LinearLayout,
  @JvmField val dateHeader: TextView,
  @JvmField val swipeLayout: SwipeLayout,
  @JvmField val menu: PickupMenuBinding,
  @JvmField val orderItem: OrdersListItem,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemPickupScheduleOrderBinding {
      // attachToRoot is always false here, so the inflater returns the row itself and not the
      // parent. The parent is still passed so that the row's layout params are built from it.
      val root = inflater.inflate(R.layout.item_pickup_schedule_order, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ItemPickupScheduleOrderBinding {
      val dateHeader = requireChild<TextView>(rootView, R.id.item_pickup_schedule_date_header)
      val swipeLayout = requireChild<SwipeLayout>(rootView, R.id.item_pickup_schedule_swipe_layout)
      val menu = PickupMenuBinding.bind(requireChild<View>(rootView, R.id.item_pickup_schedule_menu))
      val orderItem = requireChild<OrdersListItem>(rootView, R.id.item_pickup_schedule_order_item)
      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return ItemPickupScheduleOrderBinding(rootView as LinearLayout, dateHeader, swipeLayout, menu, orderItem)
    }
  }
}
