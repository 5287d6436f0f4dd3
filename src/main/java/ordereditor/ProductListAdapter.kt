/*
 * Backs a RecyclerView of order items with swipeable rows, single-open swipe mode and stable ids.
 * Each bind reads items[position], shows the bottom divider on every row but the last and binds
 * swipe state by position. Row views are inflated from one layout and checked for three required
 * children, and creation fails with a named exception if any is missing. Click and swipe listeners
 * are wired once per view holder, and a swipe listener built from OnCloseCallback reaches onEmpty.
 */
package ordereditor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import views.ViewUtils
import app.order.editor.R
import app.order5.OrderItem
import com.daimajia.swipe.util.Attributes
import app.swipe.SelectionAdapter
import app.listeners.ApplyClickListener
import app.listeners.ClickDispatcher
import app.databinding.StatusWithDescriptionItemBinding
import com.daimajia.swipe.SwipeLayout
import com.ecwid.android.features.order.common.view.OrderProductItemView
import kotlin.collections.emptyList

class ProductListAdapter : SelectionAdapter<RecyclerView.ViewHolder>() {

  /**
   * Plain property with no custom setter, so assigning a new list does not notify the RecyclerView
   * by itself.
   */
  var items: List<OrderItem> = emptyList()

  var onItemSelected: ((OrderItem) -> Unit)? = null
  var onItemChanged: ((OrderItem) -> Unit)? = null
  /**
   * Called through OnCloseCallback from each row's swipe listener.
   */
  var onEmpty: (() -> Unit)? = null

  /**
   * Single mode lets only one row be swiped open at a time.
   */
  init {
    setHasStableIds(true)
    selectionState.setMode(Attributes.Mode.Single)
  }

  override fun getSwipeLayoutResourceId(position: Int): Int =
      R.id.fragment_order_editor_swipe_container_product

  override fun getItemCount(): Int = items.size

  /**
   * Id is the item's hashCode widened to Long, or -1 for a position outside the list; items with
   * equal hash codes share an id.
   */
  override fun getItemId(position: Int): Long {
    return items.getOrNull(position)?.hashCode()?.toLong() ?: -1
  }

  /**
   * With three items, positions 0 and 1 show the bottom divider and position 2, the lastIndex,
   * hides it.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ProductViewHolder).apply {
      val isLastItem = (position == items.lastIndex)
      item = items[position].also {
        productView.apply {
          bindItem(it, false)
          setBottomDividerVisibleElseGone(!isLastItem)
        }
      }
      selectionState.bind(container, position)
    }
  }

  /**
   * Inflates without attaching to the parent, then looks up the swipe container, product view and
   * remove menu in that order.
   */
  override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(group.context)
        .inflate(R.layout.view_order_editor_list_item_product, group, false)
    // Each lookup records its id so a missing view can be reported by name.
    var missingId = R.id.fragment_order_editor_swipe_container_product
    val swipeLayout = ViewUtils.findChildViewById(missingId, view) as SwipeLayout?
    if (swipeLayout != null) {
      missingId = R.id.view_order_editor_list_item_product
      val productView = ViewUtils.findChildViewById(missingId, view) as OrderProductItemView?
      if (productView != null) {
        missingId = R.id.view_order_editor_menu_remove_product
        val removeMenu = ViewUtils.findChildViewById(missingId, view) as FrameLayout?
        if (removeMenu != null) {
          // The inflated root must be a FrameLayout; it is passed as both the first and fifth
          // binding arguments.
          val root = view as FrameLayout
          val binding = StatusWithDescriptionItemBinding(root, swipeLayout, productView,
              removeMenu, root, 1)
          return ProductViewHolder(binding)
        }
      }
    }
    // Reached only after a lookup returned null; missingId then holds that lookup's id, e.g. the
    // remove menu id when the first two were found.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  /**
   * Disposes any in-flight image load for a row leaving the window; a null disposable is skipped.
   */
  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    (holder as ProductViewHolder).apply {
      productView.imageLoader.disposable?.dispose()
    }
    super.onViewDetachedFromWindow(holder)
  }

  /**
   * Inner class so its swipe listener can reach the outer adapter's onEmpty.
   */
  inner class ProductViewHolder(binding: StatusWithDescriptionItemBinding) :
      RecyclerView.ViewHolder(binding.root) {

    val container = binding.nameView
    /**
     * These casts succeed only if the binding's cell and linearLayout fields hold a SwipeLayout
     * and an OrderProductItemView, otherwise holder creation throws ClassCastException.
     */
    val swipeLayout: SwipeLayout  = binding.cell as SwipeLayout
    val productView: OrderProductItemView = binding.linearLayout as OrderProductItemView
    /**
     * Null until the first bind, then replaced on every bind.
     */
    var item: OrderItem? = null

    /**
     * Wired once per holder rather than per bind; each click listener is given the holder and a
     * different integer argument.
     */
    init {
      productView.apply {
        setForwardNavigationVisibility(false)
        setOnClickListener(ApplyClickListener(this@ProductViewHolder, 3))
      }

      swipeLayout.setOnClickListener(ClickDispatcher(this@ProductViewHolder, 4))
      swipeLayout.addSwipeListener(SwipeCloseCallback(OnCloseCallback(this@ProductListAdapter)))
    }
  }
}
