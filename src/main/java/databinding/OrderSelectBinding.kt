/*
 * Binds the order picker screen. bind fetches the done button, the card list, the order
 * RecyclerView, the search placeholder and the swipe-to-refresh container by id, then returns them
 * with the ConstraintLayout root. Unlike the card-rooted bindings, cardListWidget here is a child
 * found by id, not the root itself.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R

/**
 * View binding for layout/f_order_select: order picker
 */
class OrderSelectBinding(
  private val rootView: ConstraintLayout,
  @JvmField val doneButton: MaterialButton,
  @JvmField val cardListWidget: CardListWidget,
  @JvmField val ordersList: RecyclerView,
  @JvmField val searchPlaceholder: ListPlaceholder,
  @JvmField val swipeRefreshContainer: SwipeRefreshLayout,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OrderSelectBinding {
      val root = inflater.inflate(R.layout.f_order_select, parent, false)
      // inflate uses parent only for layout parameters. Adding the view to it is a separate step,
      // taken just when attachToParent is true and parent is not null.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OrderSelectBinding {
      val doneButton = requireChild<MaterialButton>(rootView, R.id.fragment_order_select_button_widget_done)
      val cardListWidget = requireChild<CardListWidget>(rootView, R.id.fragment_order_select_cardlistwidget)
      // These lookups go by id alone, so renaming orders_list, search_placeholder or
      // swipe_refresh_container in the layout means renaming them here too.
      val ordersList = requireChild<RecyclerView>(rootView, R.id.orders_list)
      val searchPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.search_placeholder)
      val swipeRefreshContainer = requireChild<SwipeRefreshLayout>(rootView, R.id.swipe_refresh_container)
      return OrderSelectBinding(rootView as ConstraintLayout, doneButton, cardListWidget, ordersList, searchPlaceholder, swipeRefreshContainer)
    }
  }
}
