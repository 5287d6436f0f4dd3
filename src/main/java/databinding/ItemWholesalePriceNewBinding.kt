/*
 * Binds a bulk price row whose root is a SwipeLayout holding two parts, the swipe panel and the
 * price view widget, each wrapped in its own nested binding. inflate inflates the row detached,
 * adds it to the parent only on request, and calls bind. bind resolves both parts by id before
 * casting the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.daimajia.swipe.SwipeLayout
import com.myeshop.android.R

/**
 * View binding for layout/item_wholesale_price_new: bulk price row
 */
class ItemWholesalePriceNewBinding(
  private val rootView: SwipeLayout,
  @JvmField val wholsalePriceSwipePanel: WholesalePriceSwipePanelBinding,
  @JvmField val wholesalePriceViewWidget: WholesalePriceViewWidgetBinding,
) : ViewBinding {
  override fun getRoot(): SwipeLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemWholesalePriceNewBinding {
      val root = inflater.inflate(R.layout.item_wholesale_price_new, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ItemWholesalePriceNewBinding {
      // Each part is found as a plain View and passed to its own binding's bind. The views inside
      // the panel and the widget are therefore reached through wholsalePriceSwipePanel and
      // wholesalePriceViewWidget.
      val wholsalePriceSwipePanel = WholesalePriceSwipePanelBinding.bind(requireChild<View>(rootView, R.id.wholsale_price_swipe_panel))
      val wholesalePriceViewWidget = WholesalePriceViewWidgetBinding.bind(requireChild<View>(rootView, R.id.wholesale_price_view_widget))
      return ItemWholesalePriceNewBinding(rootView as SwipeLayout, wholsalePriceSwipePanel, wholesalePriceViewWidget)
    }
  }
}
