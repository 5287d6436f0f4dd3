/*
 * Binds the dashboard's create menu: a LinearLayout with three TextWidget entries (add product,
 * create discount, create order), each found by id. inflate builds the tree from
 * dashboard_creating and delegates to bind.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.TextWidget
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/dashboard_creating: create menu of the dashboard
 */
class DashboardCreatingBinding(
  private val rootView: LinearLayout,
  @JvmField val addProduct: TextWidget,
  @JvmField val createDiscount: TextWidget,
  @JvmField val createOrder: TextWidget,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DashboardCreatingBinding {
      // Passing parent with attachToRoot false lets parent's layout params be applied without
      // attaching yet.
      val root = inflater.inflate(R.layout.dashboard_creating, parent, false)
      // Attaching happens here, and is skipped when parent is null.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): DashboardCreatingBinding {
      val addProduct = requireChild<TextWidget>(rootView, R.id.dashboard_creating_add_product)
      val createDiscount = requireChild<TextWidget>(rootView, R.id.dashboard_creating_create_discount)
      val createOrder = requireChild<TextWidget>(rootView, R.id.dashboard_creating_create_order)
      // The LinearLayout cast happens while building the binding, so a root of another type fails
      // here with ClassCastException.
      return DashboardCreatingBinding(rootView as LinearLayout, addProduct, createDiscount, createOrder)
    }
  }
}
