/*
 * Binds the orders sort sheet, whose root LinearLayout holds one RecyclerView list; inflate
 * creates the layout and bind looks up that list by id.
 */
package com.myeshop.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_orders_sort_bottom_dialog: orders sort sheet
 */
class FragmentOrdersSortBottomDialogBinding(
  private val rootView: LinearLayout,
  @JvmField val sortList: RecyclerView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentOrdersSortBottomDialogBinding {
      // The root is inflated detached; it is attached only when attachToParent is true and the
      // parent is not null.
      val root = inflater.inflate(R.layout.fragment_orders_sort_bottom_dialog, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentOrdersSortBottomDialogBinding {
      // The field is named sortList while the layout id is
      // fragment_orders_sort_bottom_dialog_list, so code reaches the view under the shorter name.
      val sortList = requireChild<RecyclerView>(rootView, R.id.fragment_orders_sort_bottom_dialog_list)
      return FragmentOrdersSortBottomDialogBinding(rootView as LinearLayout, sortList)
    }
  }
}
