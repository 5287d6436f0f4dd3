/*
 * Binds the compact fulfillment status row, whose only child field is a OneLineView cell found
 * under a FrameLayout root. inflate inflates the layout detached, adds it to the parent only when
 * asked, and passes it to bind, which finds the cell by id and casts the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.OneLineView
import com.myeshop.android.R

/**
 * View binding for layout/item_fulfillment_status_compact: one-line fulfillment status row
 */
class FulfillmentStatusCompactItemBinding(
  private val rootView: FrameLayout,
  @JvmField val cell: OneLineView,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FulfillmentStatusCompactItemBinding {
      val root = inflater.inflate(R.layout.item_fulfillment_status_compact, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FulfillmentStatusCompactItemBinding {
      val cell = requireChild<OneLineView>(rootView, R.id.item_fulfillment_status_compact_cell)
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return FulfillmentStatusCompactItemBinding(rootView as FrameLayout, cell)
    }
  }
}
