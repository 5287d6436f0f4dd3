/*
 * Gives typed access to the rename, enable and disable actions of a category row's swipe panel.
 * ItemCategoryBinding.bind calls bind on the panel include's root, and inflate serves callers that
 * build the panel on its own.
 */
package com.myeshop.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/view_category_right_swipe_panel: rename/enable/disable actions behind a category row
 */
class ViewCategoryRightSwipePanelBinding(
  private val rootView: LinearLayout,
  @JvmField val categoryRename: LinearLayout,
  @JvmField val categoryEnable: LinearLayout,
  @JvmField val categoryDisable: LinearLayout,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ViewCategoryRightSwipePanelBinding {
      val root = inflater.inflate(R.layout.view_category_right_swipe_panel, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ViewCategoryRightSwipePanelBinding {
      // All three actions are LinearLayout containers, so each is found and typed as a
      // LinearLayout.
      val categoryRename = requireChild<LinearLayout>(rootView, R.id.category_rename)
      val categoryEnable = requireChild<LinearLayout>(rootView, R.id.category_enable)
      val categoryDisable = requireChild<LinearLayout>(rootView, R.id.category_disable)
      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return ViewCategoryRightSwipePanelBinding(rootView as LinearLayout, categoryRename, categoryEnable, categoryDisable)
    }
  }
}
