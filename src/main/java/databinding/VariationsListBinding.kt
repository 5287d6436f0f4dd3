/*
 * Binds the variations screen: a LinearLayout root containing a CardListWidget and a RecyclerView
 * of variations. inflate creates the tree, and bind requires both children below the root before
 * casting it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_product_variations: variations of a product
 */
class VariationsListBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentVariationsCardlistwidget: CardListWidget,
  @JvmField val fragmentProductVariationsRecyclerviewList: RecyclerView,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): VariationsListBinding {
      val root = inflater.inflate(R.layout.fragment_product_variations, parent, false)
      if (attachToParent) parent?.addView(root)
      // Every inflate goes through bind, so a freshly inflated tree receives the same checks as
      // one bound later.
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): VariationsListBinding {
      val fragmentVariationsCardlistwidget = requireChild<CardListWidget>(rootView, R.id.fragment_variations_cardlistwidget)
      // The list is looked up from the root, so it resolves whether or not the layout nests it
      // inside the card widget.
      val fragmentProductVariationsRecyclerviewList = requireChild<RecyclerView>(rootView, R.id.fragment_product_variations_recyclerview_list)
      return VariationsListBinding(rootView as LinearLayout, fragmentVariationsCardlistwidget, fragmentProductVariationsRecyclerviewList)
    }
  }
}
