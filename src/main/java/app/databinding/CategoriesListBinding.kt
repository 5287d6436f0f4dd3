/*
 * Binds the categories list layout. bind takes a ConstraintLayout root and looks up the recycler
 * view, the swipe-refresh layout and three ListPlaceholder views (loading, search, stub) by id.
 * The root is exposed a second time as rootLayout. inflate builds the tree from
 * fragment_categories_list and delegates to bind.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.ListPlaceholder
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_categories_list: category tree with products
 */
class CategoriesListBinding(
  private val rootView: ConstraintLayout,
  @JvmField val rootLayout: ConstraintLayout,
  @JvmField val recyclerView: RecyclerView,
  @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
  @JvmField val loadingPlaceholder: ListPlaceholder,
  @JvmField val searchPlaceholder: ListPlaceholder,
  @JvmField val stubPlaceholder: ListPlaceholder,
) : ViewBinding {
  /**
   * Returns the ConstraintLayout root, which is the same object as rootLayout.
   */
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CategoriesListBinding {
      // parent only supplies layout params here. Attaching is left to the next line and is skipped
      // when parent is null.
      val root = inflater.inflate(R.layout.fragment_categories_list, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): CategoriesListBinding {
      // Besides failing with ClassCastException on a root of another type, this cast smart-casts
      // rootView. That is what allows rootView to be passed as the typed first argument in the
      // return.
      val rootLayout = rootView as ConstraintLayout
      val recyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_categories_list_recycler_view)
      val swipeRefreshLayout = requireChild<SwipeRefreshLayout>(rootView, R.id.fragment_categories_list_swipe_refresh_layout)
      val loadingPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_categories_list_placeholder_loading)
      val searchPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_categories_list_placeholder_search)
      val stubPlaceholder = requireChild<ListPlaceholder>(rootView, R.id.fragment_categories_list_placeholder_stub)
      return CategoriesListBinding(rootView, rootLayout, recyclerView, swipeRefreshLayout, loadingPlaceholder, searchPlaceholder, stubPlaceholder)
    }
  }
}
