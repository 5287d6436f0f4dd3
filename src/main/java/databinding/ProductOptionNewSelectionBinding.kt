/*
 * Holds the single-choice and multiple-choice rows of the new selection layout as fields. bind
 * looks up both rows with requireChild before casting the root to LinearLayout. A missing row
 * fails with a NullPointerException naming its id, and a root of another type fails with
 * ClassCastException.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/view_product_option_creating_new_selection: single or multiple choice kinds
 */
class ProductOptionNewSelectionBinding(
  private val rootView: LinearLayout,
  @JvmField val layoutSingle: LinearLayout,
  @JvmField val layoutMultiple: LinearLayout,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductOptionNewSelectionBinding {
      val root = inflater.inflate(R.layout.view_product_option_creating_new_selection, parent, false)
      // The root is added to the parent before bind runs, so if bind throws, the view stays
      // attached.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductOptionNewSelectionBinding {
      val layoutSingle = requireChild<LinearLayout>(rootView, R.id.view_product_option_creating_new_selection_single)
      val layoutMultiple = requireChild<LinearLayout>(rootView, R.id.view_product_option_creating_new_selection_multiple)
      return ProductOptionNewSelectionBinding(rootView as LinearLayout, layoutSingle, layoutMultiple)
    }
  }
}
