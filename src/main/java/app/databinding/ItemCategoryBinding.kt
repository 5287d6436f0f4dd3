/*
 * Binds one category cell layout: a HorizontalSpace and a ListItemWidget under a LinearLayout
 * root, each found by id.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.HorizontalSpace
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/item_products_list_category: category cell above the products list
 */
class ItemCategoryBinding(
  private val rootView: LinearLayout,
  @JvmField val space: HorizontalSpace,
  @JvmField val widget: ListItemWidget,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemCategoryBinding {
      // For a RecyclerView cell, the caller passes the list as parent and leaves attachToParent
      // false, because the list adds the view itself.
      val root = inflater.inflate(R.layout.item_products_list_category, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ItemCategoryBinding {
      // The field is named space, but the id is item_products_list_category_bottom_space.
      val space = requireChild<HorizontalSpace>(rootView, R.id.item_products_list_category_bottom_space)
      val widget = requireChild<ListItemWidget>(rootView, R.id.item_products_list_category_cell)
      // The declared order is space, then widget. Their types differ, so a swap would not compile.
      return ItemCategoryBinding(rootView as LinearLayout, space, widget)
    }
  }
}
