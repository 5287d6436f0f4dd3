/*
 * Binds a product option row whose root is a RelativeLayout. inflate creates the row and delegates
 * to bind, which resolves the drag handle, the description and values containers, and three text
 * views by id. All six lookups run before the root cast. The resulting object only holds
 * references, so callers fill the containers and texts themselves. Unlike most sibling bindings,
 * rootView is a public field as well as the getRoot result.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/item_product_option: product option row
 */
class ItemProductOptionBinding(
  @JvmField val rootView: RelativeLayout,
  @JvmField val imageViewDragHandle: ImageView,
  @JvmField val linearLayoutDescriptionContainer: LinearLayout,
  @JvmField val linearLayoutValuesContainer: LinearLayout,
  @JvmField val textViewDescription: TextView,
  @JvmField val textViewName: TextView,
  @JvmField val textViewRequire: TextView,
) : ViewBinding {
  override fun getRoot(): RelativeLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemProductOptionBinding {
      // Inflating without attaching and then calling addView means the returned view is the row
      // root in both cases.
      val root = inflater.inflate(R.layout.item_product_option, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ItemProductOptionBinding {
      val imageViewDragHandle = requireChild<ImageView>(rootView, R.id.item_product_option_image_view_drag_handle)
      val linearLayoutDescriptionContainer = requireChild<LinearLayout>(rootView, R.id.item_product_option_linear_layout_description_container)
      val linearLayoutValuesContainer = requireChild<LinearLayout>(rootView, R.id.item_product_option_linear_layout_values_container)
      val textViewDescription = requireChild<TextView>(rootView, R.id.item_product_option_text_view_description)
      val textViewName = requireChild<TextView>(rootView, R.id.item_product_option_text_view_name)
      val textViewRequire = requireChild<TextView>(rootView, R.id.item_product_option_text_view_require)
      // Kotlin's as cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return ItemProductOptionBinding(rootView as RelativeLayout, imageViewDragHandle, linearLayoutDescriptionContainer, linearLayoutValuesContainer, textViewDescription, textViewName, textViewRequire)
    }
  }
}
