/*
 * Binds one option value row: a SwipeLayout whose hidden actions come from
 * ProductOptionValueSwipeActionsBinding, plus the value layout with drag handle, name, price
 * modifier and default value label. inflate creates the tree, and bind resolves each child by id.
 * The swipe actions child is passed to the nested bind, so it must have a LinearLayout root and
 * contain that binding's delete and set-default ids.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.daimajia.swipe.SwipeLayout
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/item_product_option_details_value_view: option value row
 */
class ProductOptionValueBinding(
  private val rootView: LinearLayout,
  @JvmField val swipeLayout: SwipeLayout,
  @JvmField val swipeActions: ProductOptionValueSwipeActionsBinding,
  @JvmField val valueLayout: LinearLayout,
  @JvmField val dragHandle: ImageView,
  @JvmField val priceContainer: LinearLayout,
  @JvmField val name: TextView,
  @JvmField val priceModifier: TextView,
  @JvmField val defaultValue: TextView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductOptionValueBinding {
      val root = inflater.inflate(R.layout.item_product_option_details_value_view, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductOptionValueBinding {
      val swipeLayout = requireChild<SwipeLayout>(rootView, R.id.view_product_option_details_swipe_item)
      // The nested binding is created before the remaining lookups, so a problem in the swipe
      // actions view shows up before the value views are resolved.
      val swipeActions = ProductOptionValueSwipeActionsBinding.bind(requireChild<View>(rootView, R.id.view_product_option_details_swipe_actions))
      val valueLayout = requireChild<LinearLayout>(rootView, R.id.view_product_option_details_value_layout)
      val dragHandle = requireChild<ImageView>(rootView, R.id.view_product_option_details_drag_handle)
      val priceContainer = requireChild<LinearLayout>(rootView, R.id.view_product_option_details_price_container)
      val name = requireChild<TextView>(rootView, R.id.view_product_option_details_name)
      val priceModifier = requireChild<TextView>(rootView, R.id.view_product_option_details_price_modifier)
      val defaultValue = requireChild<TextView>(rootView, R.id.view_product_option_details_default_value)
      // The root cast runs last and throws ClassCastException if the row is not a LinearLayout.
      return ProductOptionValueBinding(rootView as LinearLayout, swipeLayout, swipeActions, valueLayout, dragHandle, priceContainer, name, priceModifier, defaultValue)
    }
  }
}
