/*
 * Binds the entity orders list layout to a CardListWidget and a RecyclerView, both looked up by id
 * under a LinearLayout root.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_entity_orders_list: orders of a customer or coupon
 */
class FragmentEntityOrdersListBinding(
  private val rootView: LinearLayout,
  @JvmField val widget: CardListWidget,
  @JvmField val fragmentEntityOrdersListRecyclerView: RecyclerView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentEntityOrdersListBinding {
      val root = inflater.inflate(R.layout.fragment_entity_orders_list, parent, false)
      if (attachToParent) parent?.addView(root)
      // bind receives the inflated root even when it is attached, because inflate was called with
      // attach false.
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentEntityOrdersListBinding {
      // The field is just widget, but the id is fragment_entity_orders_list_widget, so searching
      // the code by field name will not find the id.
      val widget = requireChild<CardListWidget>(rootView, R.id.fragment_entity_orders_list_widget)
      val fragmentEntityOrdersListRecyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_entity_orders_list_recycler_view)
      // The constructor takes widget, then the list. Their types differ, so a swap would not
      // compile.
      return FragmentEntityOrdersListBinding(rootView as LinearLayout, widget, fragmentEntityOrdersListRecyclerView)
    }
  }
}
