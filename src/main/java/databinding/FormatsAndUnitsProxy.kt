/*
 * Binds R.layout.fragment_wholesale_prices, whose FrameLayout root holds a card list widget, a
 * RecyclerView for prices and a floating add-price button. inflate inflates detached and then
 * calls bind, which fetches the three children by id and casts the root to FrameLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_wholesale_prices: bulk prices list of a product
 */
class FormatsAndUnitsProxy(
  private val rootView: FrameLayout,
  @JvmField val cardListWidget: CardListWidget,
  @JvmField val addPriceButton: FloatingActionButton,
  @JvmField val pricesRecyclerView: RecyclerView,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FormatsAndUnitsProxy {
      val root = inflater.inflate(R.layout.fragment_wholesale_prices, parent, false)
      // Attaches only after inflation, so root stays the inflated FrameLayout rather than parent.
      // Nothing is added when parent is null.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FormatsAndUnitsProxy {
      val cardListWidget = requireChild<CardListWidget>(rootView, R.id.fragment_wholesale_prices_cardlistwidget)
      val addPriceButton = requireChild<FloatingActionButton>(rootView, R.id.fragment_wholesale_prices_floating_action_button_add_price)
      val pricesRecyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_wholesale_prices_recycler_view_prices)
      // A root that is not a FrameLayout throws ClassCastException here, after the three lookups
      // have already run.
      return FormatsAndUnitsProxy(rootView as FrameLayout, cardListWidget, addPriceButton, pricesRecyclerView)
    }
  }
}
