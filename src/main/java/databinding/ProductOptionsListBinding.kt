/*
 * Binds the product options list screen: a CardListWidget root holding a RecyclerView of options
 * and a floating button for adding one. Callers either inflate a fresh tree or bind an existing
 * one. In both cases the list and the button must exist below the root, or binding throws.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_product_options_list: product options list
 */
class ProductOptionsListBinding(
  private val rootView: CardListWidget,
  @JvmField val fragmentProductOptionsRecyclerViewOptionsList: RecyclerView,
  @JvmField val fragmentProductOptionsFloatingActionButtonAddOption: FloatingActionButton,
) : ViewBinding {
  override fun getRoot(): CardListWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductOptionsListBinding {
      // Passing the parent while not attaching lets it generate layout params for the root; with a
      // null parent, none are generated.
      val root = inflater.inflate(R.layout.fragment_product_options_list, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductOptionsListBinding {
      val fragmentProductOptionsRecyclerViewOptionsList = requireChild<RecyclerView>(rootView, R.id.fragment_product_options_recycler_view_options_list)
      val fragmentProductOptionsFloatingActionButtonAddOption = requireChild<FloatingActionButton>(rootView, R.id.fragment_product_options_floating_action_button_add_option)
      // The root is cast last, so a tree missing either child reports that before a wrong root
      // type would be reported.
      return ProductOptionsListBinding(rootView as CardListWidget, fragmentProductOptionsRecyclerViewOptionsList, fragmentProductOptionsFloatingActionButtonAddOption)
    }
  }
}
