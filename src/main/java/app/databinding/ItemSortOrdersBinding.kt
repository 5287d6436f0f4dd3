/*
 * Binds a sort option row. bind resolves its inner layout, icon and title by id, and inflate calls
 * bind right after creating the view. The binding holds only references and sets no text, image or
 * listener.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/item_sort_orders: sort option row
 */
class ItemSortOrdersBinding(
  private val rootView: LinearLayout,
  @JvmField val sortItemLayout: LinearLayout,
  @JvmField val sortItemIcon: ImageView,
  @JvmField val sortItemTitle: TextView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemSortOrdersBinding {
      val root = inflater.inflate(R.layout.item_sort_orders, parent, false)
      // When attachToParent is true and parent is null, the safe call skips addView and the row is
      // returned unattached.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ItemSortOrdersBinding {
      val sortItemLayout = requireChild<LinearLayout>(rootView, R.id.sort_item_layout)
      val sortItemIcon = requireChild<ImageView>(rootView, R.id.sort_item_icon)
      val sortItemTitle = requireChild<TextView>(rootView, R.id.sort_item_title)
      return ItemSortOrdersBinding(rootView as LinearLayout, sortItemLayout, sortItemIcon, sortItemTitle)
    }
  }
}
