/*
 * Binds one coupon row of the orders filter. The ConstraintLayout root is exposed a second time as
 * container, alongside a check icon and name and type texts found by id. inflate builds the row
 * from item_filter_orders_coupon and delegates to bind.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/item_filter_orders_coupon: coupon row of the orders filter
 */
class FilterCouponBinding(
  private val rootView: ConstraintLayout,
  @JvmField val checkedIcon: ImageView,
  @JvmField val container: ConstraintLayout,
  @JvmField val nameView: TextView,
  @JvmField val typeView: TextView,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FilterCouponBinding {
      // parent only supplies layout params here, so each row can be inflated against its list
      // without being attached.
      val root = inflater.inflate(R.layout.item_filter_orders_coupon, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FilterCouponBinding {
      val checkedIcon = requireChild<ImageView>(rootView, R.id.item_filter_orders_coupon_checked_icon)
      // This cast fails with ClassCastException on a root of another type. It also smart-casts
      // rootView, which lets rootView be passed as the typed first argument in the return.
      val container = rootView as ConstraintLayout
      val nameView = requireChild<TextView>(rootView, R.id.item_filter_orders_coupon_name)
      val typeView = requireChild<TextView>(rootView, R.id.item_filter_orders_coupon_type)
      return FilterCouponBinding(rootView, checkedIcon, container, nameView, typeView)
    }
  }
}
