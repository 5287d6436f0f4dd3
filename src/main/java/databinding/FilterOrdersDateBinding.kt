/*
 * Wraps the date-range card of R.layout.fragment_filter_orders_date, exposing the from and to date
 * texts and their containers as fields. inflate builds the tree detached and calls bind, which
 * casts the root and looks up the four children by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_filter_orders_date: date range of the orders filter
 */
class FilterOrdersDateBinding(
  private val rootView: CardWidget,
  @JvmField val card: CardWidget,
  @JvmField val dateFrom: TextView,
  @JvmField val dateFromContainer: LinearLayout,
  @JvmField val dateTo: TextView,
  @JvmField val dateToContainer: LinearLayout,
) : ViewBinding {
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FilterOrdersDateBinding {
      val root = inflater.inflate(R.layout.fragment_filter_orders_date, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FilterOrdersDateBinding {
      // The root itself is the card, so card and the private root refer to one CardWidget. Because
      // this cast runs before any lookup, a root of another type throws ClassCastException at
      // once.
      val card = rootView as CardWidget
      val dateFrom = requireChild<TextView>(rootView, R.id.dateFrom)
      val dateFromContainer = requireChild<LinearLayout>(rootView, R.id.dateFromContainer)
      val dateTo = requireChild<TextView>(rootView, R.id.dateTo)
      val dateToContainer = requireChild<LinearLayout>(rootView, R.id.dateToContainer)
      // Casts the root a second time for the private field. Both casts see the same object, so
      // card and getRoot() return the same view.
      return FilterOrdersDateBinding(rootView as CardWidget, card, dateFrom, dateFromContainer, dateTo, dateToContainer)
    }
  }
}
