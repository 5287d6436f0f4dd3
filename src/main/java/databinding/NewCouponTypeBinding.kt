/*
 * Turns the coupon-type layout into a typed holder. inflate builds the view tree and hands its
 * root to bind. bind fetches the frame container and the three option panels by id, casts the root
 * to LinearLayout and wraps them all in one object whose fields are read-only.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/view_new_coupon_type: coupon kind choice
 */
class NewCouponTypeBinding(
  private val rootView: LinearLayout,
  @JvmField val couponTypeContainer: FrameLayout,
  @JvmField val onlyDiscount: ConstraintLayout,
  @JvmField val onlyFreeShipping: ConstraintLayout,
  @JvmField val discountAndFreeShipping: ConstraintLayout,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): NewCouponTypeBinding {
      // attachToRoot is always false here, so the parent only shapes the layout parameters.
      // Attaching is done by hand on the next line, and when parent is null an attachToParent of
      // true adds nothing.
      val root = inflater.inflate(R.layout.view_new_coupon_type, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): NewCouponTypeBinding {
      val couponTypeContainer = requireChild<FrameLayout>(rootView, R.id.view_new_coupon_type_container)
      val onlyDiscount = requireChild<ConstraintLayout>(rootView, R.id.view_new_coupon_type_only_discount)
      val onlyFreeShipping = requireChild<ConstraintLayout>(rootView, R.id.view_new_coupon_type_only_free_shipping)
      val discountAndFreeShipping = requireChild<ConstraintLayout>(rootView, R.id.view_new_coupon_type_discount_and_free_shipping)
      return NewCouponTypeBinding(rootView as LinearLayout, couponTypeContainer, onlyDiscount, onlyFreeShipping, discountAndFreeShipping)
    }
  }
}
