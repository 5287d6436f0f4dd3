/*
 * Binds the fulfillment status picker layout, a FrameLayout root holding a RecyclerView and a
 * CardListWidget, under a class name that differs from the layout name.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_order_fulfillment_statuses: fulfillment status picker
 */
class FulfillmentStatusesListBinding(
  private val rootView: FrameLayout,
  @JvmField val statusesList: RecyclerView,
  @JvmField val cardWidget: CardListWidget,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FulfillmentStatusesListBinding {
      // The layout resource is fragment_order_fulfillment_statuses, and the ids use the
      // order_statuses prefix, so a search by class name finds neither.
      val root = inflater.inflate(R.layout.fragment_order_fulfillment_statuses, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FulfillmentStatusesListBinding {
      val statusesList = requireChild<RecyclerView>(rootView, R.id.order_statuses_list)
      val cardWidget = requireChild<CardListWidget>(rootView, R.id.fragment_order_statuses_cardlistwidget)
      // The constructor takes the list before the card. Both are distinct types, so the compiler
      // catches a swap.
      return FulfillmentStatusesListBinding(rootView as FrameLayout, statusesList, cardWidget)
    }
  }
}
