/*
 * Binds the swipe panel layout. inflate builds the view and passes it to bind, which casts the
 * root to LinearLayout and resolves the delete button, itself a LinearLayout, by its id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/view_wholesale_price_swipe_panel: delete action behind a bulk price row
 */
class WholesalePriceSwipePanelBinding(
  private val rootView: LinearLayout,
  @JvmField val deleteButton: LinearLayout,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): WholesalePriceSwipePanelBinding {
      // The parent only lends its layout params here; adding the view happens below, and only when
      // asked.
      val root = inflater.inflate(R.layout.view_wholesale_price_swipe_panel, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): WholesalePriceSwipePanelBinding {
      val deleteButton = requireChild<LinearLayout>(rootView, R.id.view_wholesale_price_swipe_panel_delete)
      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return WholesalePriceSwipePanelBinding(rootView as LinearLayout, deleteButton)
    }
  }
}
