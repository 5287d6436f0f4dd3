/*
 * Collects the category picker's seven child views with its FrameLayout root: a card list, a
 * floating create button, a container FrameLayout, search and stub placeholders, a RecyclerView
 * and a SwipeRefreshLayout. inflate creates the tree without attaching it and optionally adds it
 * to the parent. bind resolves the children by id and wraps them with the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_categories_select: category picker
 */
class CategoriesSelectBinding(
  private val rootView: FrameLayout,
  @JvmField val cardListWidget: CardListWidget,
  @JvmField val createButton: FloatingActionButton,
  @JvmField val container: FrameLayout,
  @JvmField val searchPlaceholder: ListPlaceholder,
  @JvmField val stubPlaceholder: ListPlaceholder,
  @JvmField val recyclerView: RecyclerView,
  @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CategoriesSelectBinding {
      val root = inflater.inflate(R.layout.fragment_categories_select, parent, false)
      // The safe call makes attachToParent do nothing when no parent is given, so
      // inflate(inflater) with its defaults returns a detached tree.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): CategoriesSelectBinding {
      // Each child is looked up from the root with requireChild, typed by the generic argument. No
      // lookup depends on another, so their order here carries no meaning.
      val cardListWidget = requireChild<CardListWidget>(rootView, R.id.fragment_category_select_cardlistwidget)
      val createButton = requireChild<FloatingActionButton>(rootView, R.id.fragment_category_select_floating_action_button_create)
      val container = requireChild<FrameLayout>(rootView, R.id.fragment_category_select_frame_layout_container)
      val searchPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_category_select_list_placeholder_search)
      val stubPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_category_select_list_placeholder_stub)
      val recyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_category_select_recycler_view_categories_list)
      val swipeRefreshLayout = requireChild<SwipeRefreshLayout>(rootView, R.id.fragment_category_select_swipe_refresh_layout_container)
      // Arguments follow the constructor order. The root cast throws ClassCastException when the
      // inflated root is not a FrameLayout.
      return CategoriesSelectBinding(rootView as FrameLayout, cardListWidget, createButton, container, searchPlaceholder, stubPlaceholder, recyclerView, swipeRefreshLayout)
    }
  }
}
