/*
 * Holds the fast-filter orders screen's root FrameLayout together with its list, card widget,
 * three placeholders (empty, loading and search) and swipe-refresh container. inflate builds the
 * view tree from the layout and hands it to bind. bind looks up each child by id and passes them
 * all to the constructor. bind can also be called directly on a view inflated elsewhere, as long
 * as its root is a FrameLayout.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_fast_filter: orders list under a quick filter
 */
class OrdersFastFilterBinding(
  private val rootView: FrameLayout,
  @JvmField val fragmentFastFilterOrdersList: RecyclerView,
  @JvmField val fragmentFastFilterOrdersListCardlistwidget: CardListWidget,
  @JvmField val fragmentFastFilterOrdersListEmptyPlaceholder: ListPlaceholder,
  @JvmField val fragmentFastFilterOrdersListLoadingPlaceholder: ListPlaceholder,
  @JvmField val fragmentFastFilterOrdersListSearchPlaceholder: ListPlaceholder,
  @JvmField val swipeRefreshContainer: SwipeRefreshLayout,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): OrdersFastFilterBinding {
      // Passing false keeps root the layout's own FrameLayout. With true, inflate would return
      // parent instead, and the cast in bind would fail.
      val root = inflater.inflate(R.layout.fragment_fast_filter, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): OrdersFastFilterBinding {
      // The lookups are independent of one another, so a new child view needs only one more lookup
      // here and one more constructor argument.
      val fragmentFastFilterOrdersList = requireChild<RecyclerView>(rootView, R.id.fragment_fast_filter_orders_list)
      val fragmentFastFilterOrdersListCardlistwidget = requireChild<CardListWidget>(rootView, R.id.fragment_fast_filter_orders_list_cardlistwidget)
      val fragmentFastFilterOrdersListEmptyPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_fast_filter_orders_list_empty_placeholder)
      val fragmentFastFilterOrdersListLoadingPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_fast_filter_orders_list_loading_placeholder)
      val fragmentFastFilterOrdersListSearchPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_fast_filter_orders_list_search_placeholder)
      val swipeRefreshContainer = requireChild<SwipeRefreshLayout>(rootView, R.id.swipe_refresh_container)
      // The arguments follow the constructor's order. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return OrdersFastFilterBinding(rootView as FrameLayout, fragmentFastFilterOrdersList, fragmentFastFilterOrdersListCardlistwidget, fragmentFastFilterOrdersListEmptyPlaceholder, fragmentFastFilterOrdersListLoadingPlaceholder, fragmentFastFilterOrdersListSearchPlaceholder, swipeRefreshContainer)
    }
  }
}
