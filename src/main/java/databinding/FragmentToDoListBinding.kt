/*
 * Binds the dashboard's to-do list and exposes seven DashboardTodoItemView cards as fields, one
 * per id, from pickup to low stock. inflate inflates the layout without attaching, adds it to the
 * parent only when asked, and passes it to bind. bind looks up each card by its own id and casts
 * the root to FrameLayout. The binding holds no state beyond these references.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoItemView
import com.myeshop.android.R

/**
 * View binding for layout/fragment_to_do_list: to-do cards of the dashboard
 */
class FragmentToDoListBinding(
  private val rootView: FrameLayout,
  @JvmField val viewDashboardTodoCardItemPickup: DashboardTodoItemView,
  @JvmField val viewDashboardTodoCardItemAwaitingPaymentAndShipment: DashboardTodoItemView,
  @JvmField val viewDashboardTodoCardItemPaidAwaitingShipment: DashboardTodoItemView,
  @JvmField val viewDashboardTodoCardItemShippedAwaitingPayment: DashboardTodoItemView,
  @JvmField val viewDashboardTodoCardItemProcessing: DashboardTodoItemView,
  @JvmField val viewDashboardTodoCardItemAbandonedOrders: DashboardTodoItemView,
  @JvmField val viewDashboardTodoCardItemlowStock: DashboardTodoItemView,
) : ViewBinding {
  /**
   * Narrows the root to the FrameLayout that bind cast it to.
   */
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentToDoListBinding {
      val root = inflater.inflate(R.layout.fragment_to_do_list, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentToDoListBinding {
      // The ids share the view_dashboard_todo_card_item prefix and differ only in the suffix,
      // which matches the field the card is stored in.
      val viewDashboardTodoCardItemPickup = requireChild<DashboardTodoItemView>(rootView, R.id.view_dashboard_todo_card_item_pickup)
      val viewDashboardTodoCardItemAwaitingPaymentAndShipment = requireChild<DashboardTodoItemView>(rootView, R.id.view_dashboard_todo_card_item_awaiting_payment_and_shipment)
      val viewDashboardTodoCardItemPaidAwaitingShipment = requireChild<DashboardTodoItemView>(rootView, R.id.view_dashboard_todo_card_item_paid_awaiting_shipment)
      val viewDashboardTodoCardItemShippedAwaitingPayment = requireChild<DashboardTodoItemView>(rootView, R.id.view_dashboard_todo_card_item_shipped_awaiting_payment)
      val viewDashboardTodoCardItemProcessing = requireChild<DashboardTodoItemView>(rootView, R.id.view_dashboard_todo_card_item_processing)
      val viewDashboardTodoCardItemAbandonedOrders = requireChild<DashboardTodoItemView>(rootView, R.id.view_dashboard_todo_card_item_abandoned_orders)
      val viewDashboardTodoCardItemlowStock = requireChild<DashboardTodoItemView>(rootView, R.id.view_dashboard_todo_card_item_low_stock)
      // All seven cards share one type, so argument order alone decides which field gets which
      // card. The order must match the constructor exactly, or a card would be reached under
      // another card's field with no compile error.
      return FragmentToDoListBinding(rootView as FrameLayout, viewDashboardTodoCardItemPickup, viewDashboardTodoCardItemAwaitingPaymentAndShipment, viewDashboardTodoCardItemPaidAwaitingShipment, viewDashboardTodoCardItemShippedAwaitingPayment, viewDashboardTodoCardItemProcessing, viewDashboardTodoCardItemAbandonedOrders, viewDashboardTodoCardItemlowStock)
    }
  }
}
