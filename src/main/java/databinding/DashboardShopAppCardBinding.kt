/*
 * Holds the dashboard's shop app promo card: a close ImageView and a learn-more Button under a
 * LinearLayout root. inflate builds the card detached and adds it to the parent only when
 * attachToParent is true. bind looks up both views by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R

/**
 * View binding for layout/dashboard_shop_app_card: shop app promo card of the dashboard
 */
class DashboardShopAppCardBinding(
  private val rootView: LinearLayout,
  @JvmField val cardShopAppPromoClose: ImageView,
  @JvmField val cardShopAppPromoLearnMore: Button,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): DashboardShopAppCardBinding {
      val root = inflater.inflate(R.layout.dashboard_shop_app_card, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): DashboardShopAppCardBinding {
      val cardShopAppPromoClose = requireChild<ImageView>(rootView, R.id.card_shop_app_promo_close)
      val cardShopAppPromoLearnMore = requireChild<Button>(rootView, R.id.card_shop_app_promo_learn_more)
      // The root must be a LinearLayout or this cast fails with ClassCastException, even though
      // both children were already found.
      return DashboardShopAppCardBinding(rootView as LinearLayout, cardShopAppPromoClose, cardShopAppPromoLearnMore)
    }
  }
}
