/*
 * Binds the filtered orders list screen. The CardListWidget root is also exposed as
 * cardListWidget. The children found by id are four header views (container, filters container,
 * save-filter icon, text), the orders recycler view, an empty-filter placeholder, a loading
 * progress bar, a search placeholder and a swipe-refresh container. inflate builds the tree from
 * fragment_filtered_orders_list and hands it to bind.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.ui.orders.filterorders.view.FilterOrderEmptyPlaceholder
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_filtered_orders_list: orders list under a filter
 */
class FilteredOrdersListBinding(
  private val rootView: CardListWidget,
  @JvmField val filteredOrdersHeaderContainer: ConstraintLayout,
  @JvmField val filteredOrdersHeaderFiltersContainer: LinearLayout,
  @JvmField val filteredOrdersHeaderSaveFilter: ImageView,
  @JvmField val filteredOrdersHeaderText: TextView,
  @JvmField val cardListWidget: CardListWidget,
  @JvmField val ordersList: RecyclerView,
  @JvmField val ordersListEmptyFilter: FilterOrderEmptyPlaceholder,
  @JvmField val ordersListLoadingProgressBar: ProgressBar,
  @JvmField val ordersListSearchPlaceholder: ListPlaceholder,
  @JvmField val swipeRefreshContainer: SwipeRefreshLayout,
) : ViewBinding {
  /**
   * Returns the CardListWidget root, which is the same object as cardListWidget.
   */
  override fun getRoot(): CardListWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FilteredOrdersListBinding {
      // Inflating with attachToRoot false returns the new root itself rather than parent, while
      // still letting parent's layout params apply.
      val root = inflater.inflate(R.layout.fragment_filtered_orders_list, parent, false)
      // Attaching is skipped when parent is null, even if attachToParent is true.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FilteredOrdersListBinding {
      val filteredOrdersHeaderContainer = requireChild<ConstraintLayout>(rootView, R.id.filtered_orders_header_container)
      val filteredOrdersHeaderFiltersContainer = requireChild<LinearLayout>(rootView, R.id.filtered_orders_header_filters_container)
      val filteredOrdersHeaderSaveFilter = requireChild<ImageView>(rootView, R.id.filtered_orders_header_save_filter)
      val filteredOrdersHeaderText = requireChild<TextView>(rootView, R.id.filtered_orders_header_text)
      // The cast runs after the header lookups and fails with ClassCastException on a root that is
      // not a CardListWidget. It also smart-casts rootView, which allows rootView to be passed as
      // the typed first argument in the return.
      val cardListWidget = rootView as CardListWidget
      val ordersList = requireChild<RecyclerView>(rootView, R.id.orders_list)
      val ordersListEmptyFilter = requireChild<FilterOrderEmptyPlaceholder>(rootView, R.id.orders_list_empty_filter)
      val ordersListLoadingProgressBar = requireChild<ProgressBar>(rootView, R.id.orders_list_loading_progress_bar)
      val ordersListSearchPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.orders_list_search_placeholder)
      val swipeRefreshContainer = requireChild<SwipeRefreshLayout>(rootView, R.id.swipe_refresh_container)
      // Arguments are positional and must follow the constructor's order. cardListWidget comes
      // sixth, right after the header views, and it is the same object as rootView.
      return FilteredOrdersListBinding(rootView, filteredOrdersHeaderContainer, filteredOrdersHeaderFiltersContainer, filteredOrdersHeaderSaveFilter, filteredOrdersHeaderText, cardListWidget, ordersList, ordersListEmptyFilter, ordersListLoadingProgressBar, ordersListSearchPlaceholder, swipeRefreshContainer)
    }
  }
}
