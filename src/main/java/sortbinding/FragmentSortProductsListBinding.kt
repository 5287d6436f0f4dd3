/*
 * Gives typed access to the product sort order screen's views: a card list, an inner container, a
 * recycler list and two placeholders. inflate turns the layout into a view tree and passes it to
 * bind, which looks up each child by id and casts it. bind then wraps them with the FrameLayout
 * root.
 */
package sortbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_sort_products_list: products sort order editor
 */
class FragmentSortProductsListBinding(
  private val rootView: FrameLayout,
  @JvmField val fragmentSortProductsCardlistwidget: CardListWidget,
  @JvmField val fragmentSortProductsContainer: FrameLayout,
  @JvmField val fragmentSortProductsLoadingPlaceholder: ListPlaceholder,
  @JvmField val fragmentSortProductsRecyclerViewList: RecyclerView,
  @JvmField val fragmentSortProductsSearchPlaceholder: ListPlaceholder,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentSortProductsListBinding {
      val root = inflater.inflate(R.layout.fragment_sort_products_list, parent, false)
      // With attachToParent true the root is added to parent here; if parent is null, the safe
      // call skips this and binding still goes ahead.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentSortProductsListBinding {
      val fragmentSortProductsCardlistwidget = requireChild<CardListWidget>(rootView, R.id.fragment_sort_products_cardlistwidget)
      val fragmentSortProductsContainer = requireChild<FrameLayout>(rootView, R.id.fragment_sort_products_container)
      // The loading and search placeholders are both ListPlaceholders and are told apart only by
      // their ids.
      val fragmentSortProductsLoadingPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_sort_products_loading_placeholder)
      val fragmentSortProductsRecyclerViewList = requireChild<RecyclerView>(rootView, R.id.fragment_sort_products_recycler_view_list)
      val fragmentSortProductsSearchPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_sort_products_search_placeholder)
      // The root must be a FrameLayout or the cast throws. Arguments follow field order, and
      // swapping the two placeholders or the two FrameLayouts would still compile.
      return FragmentSortProductsListBinding(rootView as FrameLayout, fragmentSortProductsCardlistwidget, fragmentSortProductsContainer, fragmentSortProductsLoadingPlaceholder, fragmentSortProductsRecyclerViewList, fragmentSortProductsSearchPlaceholder)
    }
  }
}
