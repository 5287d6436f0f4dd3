/*
 * Wraps the views of R.layout.fragment_customers_list in one object, so callers reach them as
 * typed fields instead of looking each one up. inflate creates the view tree and hands its root to
 * bind. bind fetches the seven children by id through requireChild, casts the root to LinearLayout
 * and passes everything to the constructor. The binding holds no other state; each field points at
 * a view inside the root.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_customers_list: customers list
 */
class FilterItemBinder(
  private val rootView: LinearLayout,
  @JvmField val cardListWidget: CardListWidget,
  @JvmField val swipeRefresh: SwipeRefreshLayout,
  @JvmField val recyclerView: RecyclerView,
  @JvmField val loadingPlaceholder: ListPlaceholder,
  @JvmField val emptyPlaceholder: ListPlaceholder,
  @JvmField val searchPlaceholder: ListPlaceholder,
  @JvmField val floatingButton: FloatingActionButton,
) : ViewBinding {
  /**
   * Returns the same view bind received, typed as LinearLayout rather than the View that
   * ViewBinding declares.
   */
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FilterItemBinder {
      // Passes parent only so the inflater can build layout params, and always passes false for
      // attaching. That way the inflater returns the layout's own root; with true it would return
      // parent, and bind would search and cast the wrong view.
      val root = inflater.inflate(R.layout.fragment_customers_list, parent, false)
      // Attaches by hand after inflation when asked. With a null parent the safe call skips the
      // add, so attachToParent then has no effect.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FilterItemBinder {
      val cardListWidget = requireChild<CardListWidget>(rootView, R.id.fragment_customers_list_card_list_widget)
      val swipeRefresh = requireChild<SwipeRefreshLayout>(rootView, R.id.fragment_customers_list_swipe_refresh)
      val recyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_customers_list_recycler_view)
      val loadingPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_customers_list_loading_placeholder)
      val emptyPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_customers_list_empty_placeholder)
      val searchPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_customers_list_search_placeholder)
      val floatingButton = requireChild<FloatingActionButton>(rootView, R.id.fragment_customers_list_floating_button)
      // The root cast runs after all seven lookups, so a root that is not a LinearLayout throws
      // ClassCastException only then. Arguments are positional, and three are ListPlaceholder, so
      // a swap among them compiles unnoticed.
      return FilterItemBinder(rootView as LinearLayout, cardListWidget, swipeRefresh, recyclerView, loadingPlaceholder, emptyPlaceholder, searchPlaceholder, floatingButton)
    }
  }
}
