/*
 * Binds a list screen: a card list widget, a swipe-to-refresh container around a RecyclerView, a
 * loading placeholder and a second placeholder. inflate creates the LinearLayout tree, and bind
 * resolves the five children by id. Choosing which of the list and the two placeholders is shown
 * is left to the code that uses these fields.
 */
package app.databinding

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
import databinding.requireChild

/**
 * View binding for layout/fragment_prile_ra_list: abandoned carts list
 */
class PrileRaListBinding(
  private val rootView: LinearLayout,
  @JvmField val cardListWidget: CardListWidget,
  @JvmField val swipeRefreshContainer: SwipeRefreshLayout,
  @JvmField val recyclerView: RecyclerView,
  @JvmField val loadingPlaceholder: ListPlaceholder,
  @JvmField val placeholder: ListPlaceholder,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PrileRaListBinding {
      val root = inflater.inflate(R.layout.fragment_prile_ra_list, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    /**
     * bind also works on a view inflated elsewhere, as long as that view has a LinearLayout root
     * and contains these five ids.
     */
    @JvmStatic
    fun bind(rootView: View): PrileRaListBinding {
      val cardListWidget = requireChild<CardListWidget>(rootView, R.id.fragment_prile_ra_list_card_list_widget)
      val swipeRefreshContainer = requireChild<SwipeRefreshLayout>(rootView, R.id.fragment_prile_ra_list_swipe_refresh_container)
      val recyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_prile_ra_list_recycler_view)
      val loadingPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_prile_ra_list_loading_placeholder)
      val placeholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_prile_ra_list_placeholder)
      // ClassCastException is thrown here if the root is not a LinearLayout, after all five
      // lookups have already run.
      return PrileRaListBinding(rootView as LinearLayout, cardListWidget, swipeRefreshContainer, recyclerView, loadingPlaceholder, placeholder)
    }
  }
}
