/*
 * Binds the option-creating card by nesting three other bindings. For each section, bind finds a
 * child view by id and hands it to that section binding's own bind. Callers then reach the inner
 * widgets through selectionsLayout, newSelectionLayout and inputsLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_product_option_creating: new product option kind picker
 */
class ProductOptionCreatingBinding(
  private val rootView: CardWidget,
  @JvmField val selectionsLayout: ProductOptionSelectionsBinding,
  @JvmField val newSelectionLayout: ProductOptionNewSelectionBinding,
  @JvmField val inputsLayout: ProductOptionInputsBinding,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductOptionCreatingBinding {
      val root = inflater.inflate(R.layout.fragment_product_option_creating, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductOptionCreatingBinding {
      // The child is fetched as a plain View, which leaves any type requirement on it to the
      // nested bind.
      val selectionsLayout = ProductOptionSelectionsBinding.bind(requireChild<View>(rootView, R.id.fragment_product_option_creating_selections))
      val newSelectionLayout = ProductOptionNewSelectionBinding.bind(requireChild<View>(rootView, R.id.fragment_product_option_creating_new_selection))
      val inputsLayout = ProductOptionInputsBinding.bind(requireChild<View>(rootView, R.id.fragment_product_option_creating_inputs))
      // The nested bindings are built before this root cast, in the order selections, new
      // selection, inputs.
      return ProductOptionCreatingBinding(rootView as CardWidget, selectionsLayout, newSelectionLayout, inputsLayout)
    }
  }
}
