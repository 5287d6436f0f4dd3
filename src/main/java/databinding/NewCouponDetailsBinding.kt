/*
 * Binds the details block of a new coupon: the discount amount field, its type dropdown, a free
 * shipping label container and the create button, all under a LinearLayout root. inflate inflates
 * the layout without attaching, adds it to the parent only when asked, and passes it to bind. bind
 * looks up the five children by id and casts the root last.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.dropdown.DropdownWidget
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R

/**
 * View binding for layout/view_new_coupon_details: amount of a new coupon
 */
class NewCouponDetailsBinding(
  private val rootView: LinearLayout,
  @JvmField val couponDetailsContainer: LinearLayout,
  @JvmField val discountSize: DecimalEditTextWidget,
  @JvmField val discountSizeType: DropdownWidget,
  @JvmField val freeShippingLabel: LinearLayout,
  @JvmField val createCouponFragmentCreateCouponButton: MaterialButton,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): NewCouponDetailsBinding {
      val root = inflater.inflate(R.layout.view_new_coupon_details, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): NewCouponDetailsBinding {
      val couponDetailsContainer = requireChild<LinearLayout>(rootView, R.id.view_new_coupon_details_container)
      val discountSize = requireChild<DecimalEditTextWidget>(rootView, R.id.view_new_coupon_details_discount_size)
      val discountSizeType = requireChild<DropdownWidget>(rootView, R.id.view_new_coupon_details_discount_size_type)
      val freeShippingLabel = requireChild<LinearLayout>(rootView, R.id.view_new_coupon_details_free_shipping_label)
      // This button's id uses the create_coupon_fragment prefix instead of
      // view_new_coupon_details. Renaming ids in this layout must keep that id as it is, or this
      // lookup must change along with it.
      val createCouponFragmentCreateCouponButton = requireChild<MaterialButton>(rootView, R.id.create_coupon_fragment_create_coupon_button)
      // couponDetailsContainer and freeShippingLabel are both LinearLayout, like the root, so
      // their order must match the constructor. The root cast to LinearLayout throws
      // ClassCastException for any other type.
      return NewCouponDetailsBinding(rootView as LinearLayout, couponDetailsContainer, discountSize, discountSizeType, freeShippingLabel, createCouponFragmentCreateCouponButton)
    }
  }
}
