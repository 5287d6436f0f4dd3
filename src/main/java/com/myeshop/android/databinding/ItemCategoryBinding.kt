/*
 * Gives typed access to the views of one catalog category row. inflate builds the row from
 * R.layout.item_category and passes it to bind, which looks up each child by id and wraps the
 * swipe panel include in its own ViewCategoryRightSwipePanelBinding. A caller that already holds
 * an inflated row can call bind directly and get the same result.
 */
package com.myeshop.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.uikit.widgets.GradientCircleWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/item_category: category row of the catalog
 */
class ItemCategoryBinding(
  private val rootView: FrameLayout,
  @JvmField val itemCategorySwipeItem: SwipeLayout,
  @JvmField val itemCategoryRightSwipePanelInclude: ViewCategoryRightSwipePanelBinding,
  @JvmField val itemCategoryLinearLayoutContainer: LinearLayout,
  @JvmField val itemCategoryImageViewIcon: ImageView,
  @JvmField val itemCategoryGradientCircleWidget: GradientCircleWidget,
  @JvmField val itemCategoryTextViewName: TextView,
  @JvmField val itemCategoryTextViewCount: TextView,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemCategoryBinding {
      // Inflated with attachToParent false even when attaching is asked for, so parent still
      // supplies layout params; the next line adds the view itself, and with a null parent the row
      // comes back unattached.
      val root = inflater.inflate(R.layout.item_category, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ItemCategoryBinding {
      val itemCategorySwipeItem = requireChild<SwipeLayout>(rootView, R.id.item_category_swipe_item)
      // The include is found by its include id and then bound on its own, so the rename, enable
      // and disable actions are reached through itemCategoryRightSwipePanelInclude.
      val itemCategoryRightSwipePanelInclude = ViewCategoryRightSwipePanelBinding.bind(requireChild<View>(rootView, R.id.item_category_right_swipe_panel_include))
      val itemCategoryLinearLayoutContainer = requireChild<LinearLayout>(rootView, R.id.item_category_linear_layout_container)
      val itemCategoryImageViewIcon = requireChild<ImageView>(rootView, R.id.item_category_image_view_icon)
      val itemCategoryGradientCircleWidget = requireChild<GradientCircleWidget>(rootView, R.id.item_category_gradient_circle_widget)
      val itemCategoryTextViewName = requireChild<TextView>(rootView, R.id.item_category_text_view_name)
      val itemCategoryTextViewCount = requireChild<TextView>(rootView, R.id.item_category_text_view_count)
      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return ItemCategoryBinding(rootView as FrameLayout, itemCategorySwipeItem, itemCategoryRightSwipePanelInclude, itemCategoryLinearLayoutContainer, itemCategoryImageViewIcon, itemCategoryGradientCircleWidget, itemCategoryTextViewName, itemCategoryTextViewCount)
    }
  }
}
