package app.listeners

import android.view.View
import com.ecwid.android.discountcoupons.couponslist.view.DiscountCouponView
import app.navigation2.OptionsOrCategoriesSelectScreen
import app.navigation4.NavigationHelper
import com.ecwid.android.ui.products.filter.view.ProductsFilterFragment
import com.ecwid.android.features.sitesettings.ui.torvetor.view.TorveTorFragment
import app.notification.NotificationHelper
import app.product.model.OptionType
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment

/**
 * A click group the shrinker merged (one class, a case per caller). The product edit menu's case (8) opens the
 * product's options list for the SELECTION type, then closes the menu, like the menu's other rows.
 */
class NavigationClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The platform description's up arrow (also case 3) leaves the screen.
        if (target is TorveTorFragment) return target.initViews()
        // The developer tools' case (4) hides every notification the app shows.
        if (kind == 4) return run { NotificationHelper().notificationManager?.cancelAll() }
        // The products filter's case (3) opens the filter's category selection.
        if (kind == 3) return (target as ProductsFilterFragment).presenter.openCategories()
        // The coupon row's start button (case 1) runs its start callback, if one is set.
        if (kind == 1) return run { (target as DiscountCouponView.ClickListeners).onStartClick?.onAction() }
        val presenter = (target as ProductDetailsEditMenuDialogFragment).viewPresenter
        // Without a view there is no product id, so nothing opens; the menu still closes.
        presenter.view?.let {
            NavigationHelper.instance.modalNavigator.showDialog(
                OptionsOrCategoriesSelectScreen(it.getProductId(), OptionType.SELECTION.getName())
            )
        }
        presenter.closeView()
    }
}
