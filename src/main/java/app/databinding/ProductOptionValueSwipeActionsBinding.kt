/*
 * Binds the delete and set-default actions shown behind an option value row.
 * ProductOptionValueBinding.bind calls this bind on its swipe actions child, and inflate serves
 * standalone use. Both actions are LinearLayouts looked up by id, and the root is cast to
 * LinearLayout last.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/view_product_option_value_swipe_actions: delete and set-default actions behind an option value
 */
class ProductOptionValueSwipeActionsBinding(
  private val rootView: LinearLayout,
  @JvmField val deleteLayout: LinearLayout,
  @JvmField val setDefaultLayout: LinearLayout,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductOptionValueSwipeActionsBinding {
      val root = inflater.inflate(R.layout.view_product_option_value_swipe_actions, parent, false)
      // With attachToParent false, callers get a detached view and attach it themselves. addView
      // runs only when attachToParent is true and parent is non-null.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductOptionValueSwipeActionsBinding {
      val deleteLayout = requireChild<LinearLayout>(rootView, R.id.view_product_option_value_swipe_actions_delete)
      val setDefaultLayout = requireChild<LinearLayout>(rootView, R.id.view_product_option_value_swipe_actions_set_default)
      return ProductOptionValueSwipeActionsBinding(rootView as LinearLayout, deleteLayout, setDefaultLayout)
    }
  }
}
