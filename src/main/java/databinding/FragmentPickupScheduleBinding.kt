/*
 * Binds the fragment_pickup_schedule layout: a LinearLayout root and five child views looked up by
 * id. inflate creates the tree and always finishes in bind. bind can also wrap a tree inflated
 * elsewhere, as long as it contains all five ids.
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
import com.myeshop.android.R

/**
 * View binding for layout/fragment_pickup_schedule: pickup schedule list
 */
class FragmentPickupScheduleBinding(
  private val rootView: LinearLayout,
  @JvmField val cardList: CardListWidget,
  @JvmField val swipeRefresh: SwipeRefreshLayout,
  @JvmField val recyclerView: RecyclerView,
  @JvmField val emptyPlaceholder: ListPlaceholder,
  @JvmField val loadingPlaceholder: ListPlaceholder,
) : ViewBinding {
  /**
   * Gives the LinearLayout root with its concrete type.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentPickupScheduleBinding {
      // The parent is passed only for layout params. Whether the view is added to the parent is
      // decided on the next line.
      val root = inflater.inflate(R.layout.fragment_pickup_schedule, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentPickupScheduleBinding {
      // The field names are short, but each id is prefixed with fragment_pickup_schedule. Renaming
      // a field does not change which view it binds.
      val cardList = requireChild<CardListWidget>(rootView, R.id.fragment_pickup_schedule_card_list)
      val swipeRefresh = requireChild<SwipeRefreshLayout>(rootView, R.id.fragment_pickup_schedule_swipe_refresh)
      val recyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_pickup_schedule_recycler_view)
      val emptyPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_pickup_schedule_empty_placeholder)
      val loadingPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_pickup_schedule_loading_placeholder)
      // emptyPlaceholder and loadingPlaceholder are both ListPlaceholder, so swapping them here or
      // in the constructor still compiles but exchanges the views.
      return FragmentPickupScheduleBinding(rootView as LinearLayout, cardList, swipeRefresh, recyclerView, emptyPlaceholder, loadingPlaceholder)
    }
  }
}
