/*
 * Binds the new coupon form: a CardWidget and two nested sections, each wrapped in its own
 * binding. inflate builds the tree detached and optionally attaches it. bind resolves the card by
 * id and hands the two section roots to NewCouponTypeBinding.bind and
 * NewCouponDetailsBinding.bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_coupon_creation: new coupon form
 */
class CouponCreationBinding(
  private val rootView: LinearLayout,
  @JvmField val cardWidget: CardWidget,
  @JvmField val newCouponType: NewCouponTypeBinding,
  @JvmField val newCouponDetails: NewCouponDetailsBinding,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CouponCreationBinding {
      val root = inflater.inflate(R.layout.fragment_coupon_creation, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): CouponCreationBinding {
      val cardWidget = requireChild<CardWidget>(rootView, R.id.fragment_coupon_creation_card_widget)
      // Each section view is fetched as a plain View and passed to its own binding class. Its
      // widgets are then reached through newCouponType and newCouponDetails rather than through
      // this class.
      val newCouponType = NewCouponTypeBinding.bind(requireChild<View>(rootView, R.id.fragment_coupon_creation_type))
      val newCouponDetails = NewCouponDetailsBinding.bind(requireChild<View>(rootView, R.id.fragment_coupon_creation_details))
      return CouponCreationBinding(rootView as LinearLayout, cardWidget, newCouponType, newCouponDetails)
    }
  }
}
