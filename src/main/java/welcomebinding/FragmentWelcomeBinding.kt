/*
 * Binds the fragment_welcome layout, whose root is a CardWidget, to typed fields for five to-do
 * item views. inflate builds the view tree and hands it to bind. bind casts the root and fetches
 * each item by its layout id through requireChild. The resulting binding exposes the same root
 * view both through getRoot and as cardWidget.
 */
package welcomebinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.dashboard.todoview.todocard.DashboardTodoItemView
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_welcome: first steps list of a new store
 */
class FragmentWelcomeBinding(
  private val rootView: CardWidget,
  @JvmField val cardWidget: CardWidget,
  @JvmField val addOrderItem: DashboardTodoItemView,
  @JvmField val addProductItem: DashboardTodoItemView,
  @JvmField val editPaymentItem: DashboardTodoItemView,
  @JvmField val editShippingItem: DashboardTodoItemView,
  @JvmField val editSiteItem: DashboardTodoItemView,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentWelcomeBinding {
      // The parent is passed here only so the root gets its layout params. Attaching is done
      // separately on the next line, so with a null parent, attachToParent has no effect.
      val root = inflater.inflate(R.layout.fragment_welcome, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentWelcomeBinding {
      // The cast throws ClassCastException when the layout's root is not a CardWidget.
      val cardWidget = rootView as CardWidget
      val addOrderItem = requireChild<DashboardTodoItemView>(rootView, R.id.fragment_welcome_item_add_order)
      val addProductItem = requireChild<DashboardTodoItemView>(rootView, R.id.fragment_welcome_item_add_product)
      val editPaymentItem = requireChild<DashboardTodoItemView>(rootView, R.id.fragment_welcome_item_edit_payment)
      val editShippingItem = requireChild<DashboardTodoItemView>(rootView, R.id.fragment_welcome_item_edit_shipping)
      val editSiteItem = requireChild<DashboardTodoItemView>(rootView, R.id.fragment_welcome_item_edit_site)
      // The same root object fills both rootView and cardWidget, so the two always refer to one
      // view.
      return FragmentWelcomeBinding(rootView as CardWidget, cardWidget, addOrderItem, addProductItem, editPaymentItem, editShippingItem, editSiteItem)
    }
  }
}
