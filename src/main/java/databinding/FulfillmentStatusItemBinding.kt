/*
 * Binds the fulfillment status row, which adds name and description text views to the OneLineView
 * cell. inflate inflates the layout without attaching, attaches it only on request, and calls
 * bind. bind finds the three children by id and casts the root to FrameLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.OneLineView
import com.myeshop.android.R

/**
 * View binding for layout/item_fulfillment_status: fulfillment status row with description
 */
class FulfillmentStatusItemBinding(
  private val rootView: FrameLayout,
  @JvmField val cell: OneLineView,
  @JvmField val nameView: TextView,
  @JvmField val descriptionView: TextView,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FulfillmentStatusItemBinding {
      val root = inflater.inflate(R.layout.item_fulfillment_status, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FulfillmentStatusItemBinding {
      val cell = requireChild<OneLineView>(rootView, R.id.item_fulfillment_status_cell)
      val nameView = requireChild<TextView>(rootView, R.id.item_fulfillment_status_name)
      val descriptionView = requireChild<TextView>(rootView, R.id.item_fulfillment_status_description)
      // nameView and descriptionView are both TextView, so their argument order must follow the
      // constructor, or the name would land in the description field with no compile error.
      return FulfillmentStatusItemBinding(rootView as FrameLayout, cell, nameView, descriptionView)
    }
  }
}
