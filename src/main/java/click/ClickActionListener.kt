package click

import android.view.View
import app.product.model.ProductOptionType
import app.product.options.ProductOptionInputType
import com.ecwid.android.discountcoupons.couponcreation.view.CouponCreationFragment
import com.ecwid.android.ui.orders.filterorders.ui.FilteredOrdersListFragment
import com.ecwid.android.ui.product.options.creating.view.ProductOptionCreatingFragment
import com.ecwid.android.ui.supportchat.PreChatFragment

/**
 * Click listener shared by several screens, the branch chosen by [type]. Only the offline pre-chat
 * button's branch (13) is written, from its caller (PreChatFragment): with no agent online the
 * typed message is sent as an offline message and the flow goes back. Branch 8 is the filtered
 * orders list's filter summary: it opens the filter screen on the stored filter, as the empty
 * list's button does (OpenSavedFiltersLambda). Branch 9 is the file row of the option creating
 * screen: it creates a file upload option, as its date and text rows do for theirs. Branch 1 is
 * the coupon creation screen's create button: it sends the coupon being made.
 */
class ClickActionListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            1 -> (target as CouponCreationFragment).presenter.createCoupon()
            8 -> {
                val presenter = (target as FilteredOrdersListFragment).presenter
                val settings = presenter.settings ?: return
                presenter.navigator.openFilterOrdersFragment(settings)
            }
            9 -> (target as ProductOptionCreatingFragment).presenter.createOption(
                ProductOptionInputType.FILE_UPLOAD.getName(),
                ProductOptionType.FILES
            )
            13 -> {
                val fragment = target as PreChatFragment
                fragment.onSendMessage()
                fragment.chatPresenter.flowNavigation.router.navigateBack()
            }
        }
    }
}
