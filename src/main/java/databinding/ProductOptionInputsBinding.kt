/*
 * Wraps the date, text and file input rows of one inflated layout so callers reach them as fields
 * instead of looking them up by id. inflate creates the view tree and hands it to bind. bind
 * resolves every row through requireChild and then casts the root, and both steps throw if the
 * layout does not match.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/view_product_option_creating_inputs: date, text and file input kinds
 */
class ProductOptionInputsBinding(
  private val rootView: LinearLayout,
  @JvmField val layoutDate: LinearLayout,
  @JvmField val layoutText: LinearLayout,
  @JvmField val layoutFile: LinearLayout,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductOptionInputsBinding {
      // Inflates without attaching, so the parent only supplies layout params. Attaching happens
      // on the next line when asked, and a null parent leaves the view detached.
      val root = inflater.inflate(R.layout.view_product_option_creating_inputs, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductOptionInputsBinding {
      val layoutDate = requireChild<LinearLayout>(rootView, R.id.view_product_option_creating_inputs_date)
      val layoutText = requireChild<LinearLayout>(rootView, R.id.view_product_option_creating_inputs_text)
      val layoutFile = requireChild<LinearLayout>(rootView, R.id.view_product_option_creating_inputs_file)
      return ProductOptionInputsBinding(rootView as LinearLayout, layoutDate, layoutText, layoutFile)
    }
  }
}
