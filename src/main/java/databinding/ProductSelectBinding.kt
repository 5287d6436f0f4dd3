/*
 * Binds the product picker screen: a LinearLayout root containing a CardListWidget, a
 * SwipeRefreshLayout around the RecyclerView list, search and loading placeholders, and a done
 * button. inflate creates the tree. bind resolves all six children below the root before casting
 * the root to LinearLayout, so a missing child is reported ahead of a wrong root type.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_selectable_list: product picker
 */
class ProductSelectBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentSelectableListCardlistwidget: CardListWidget,
  @JvmField val swipeRefreshContainer: SwipeRefreshLayout,
  @JvmField val fragmentSelectableListRecyclerViewList: RecyclerView,
  @JvmField val fragmentSelectableListSearchPlaceholder: ListPlaceholder,
  @JvmField val fragmentSelectableListLoadingPlaceholder: ListPlaceholder,
  @JvmField val fragmentSelectableListButtonwidgetDone: MaterialButton,
) : ViewBinding {
  /**
   * The root is typed as LinearLayout here. The card, list and placeholders are separate
   * descendants reached through the fields.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ProductSelectBinding {
      val root = inflater.inflate(R.layout.fragment_selectable_list, parent, false)
      if (attachToParent) parent?.addView(root)
      // bind is the single place that checks the tree, so a freshly inflated tree gets the same
      // checks as one bound later from an existing view.
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ProductSelectBinding {
      val fragmentSelectableListCardlistwidget = requireChild<CardListWidget>(rootView, R.id.fragment_selectable_list_cardlistwidget)
      // The refresh container and the other children are found anywhere below the root, not only
      // among its direct children. Nesting the list inside the refresh container therefore still
      // resolves.
      val swipeRefreshContainer = requireChild<SwipeRefreshLayout>(rootView, R.id.fragment_selectable_list_swipe_refresh_container)
      val fragmentSelectableListRecyclerViewList = requireChild<RecyclerView>(rootView, R.id.fragment_selectable_list_recycler_view_list)
      val fragmentSelectableListSearchPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_selectable_list_search_placeholder)
      val fragmentSelectableListLoadingPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_selectable_list_loading_placeholder)
      val fragmentSelectableListButtonwidgetDone = requireChild<MaterialButton>(rootView, R.id.fragment_selectable_list_buttonwidget_done)
      return ProductSelectBinding(rootView as LinearLayout, fragmentSelectableListCardlistwidget, swipeRefreshContainer, fragmentSelectableListRecyclerViewList, fragmentSelectableListSearchPlaceholder, fragmentSelectableListLoadingPlaceholder, fragmentSelectableListButtonwidgetDone)
    }
  }
}
