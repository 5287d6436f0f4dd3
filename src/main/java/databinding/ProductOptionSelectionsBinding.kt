/*
 * Binds the color, size, style and custom rows of the selections layout in one pass. inflate
 * always delegates to bind, so both entry points apply the same checks. The four rows are exposed
 * through @JvmField for direct field access from Java.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/view_product_option_creating_selections: preset option kinds (color, size, style, custom)
 */
class ProductOptionSelectionsBinding(
  private val rootView: LinearLayout,
  @JvmField val layoutColor: LinearLayout,
  @JvmField val layoutSize: LinearLayout,
  @JvmField val layoutStyle: LinearLayout,
  @JvmField val customLayout: LinearLayout,
) : ViewBinding {
  /**
   * Returns the same LinearLayout that bind received, typed narrowly so callers need no cast.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductOptionSelectionsBinding {
      val root = inflater.inflate(R.layout.view_product_option_creating_selections, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductOptionSelectionsBinding {
      val layoutColor = requireChild<LinearLayout>(rootView, R.id.view_product_option_creating_selections_color)
      val layoutSize = requireChild<LinearLayout>(rootView, R.id.view_product_option_creating_selections_size)
      val layoutStyle = requireChild<LinearLayout>(rootView, R.id.view_product_option_creating_selections_style)
      val customLayout = requireChild<LinearLayout>(rootView, R.id.view_product_option_creating_selections_custom)
      return ProductOptionSelectionsBinding(rootView as LinearLayout, layoutColor, layoutSize, layoutStyle, customLayout)
    }
  }
}
