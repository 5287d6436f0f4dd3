package category

import android.view.View
import androidx.lifecycle.viewModelScope
import app.orders.filter.CouponsUpdatedEvent
import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment
import com.ecwid.android.general.base.views.OneLineTitleEditView
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment
import deletion.DeletionRequested
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersCouponFragment
import keyboard.showKeyboard
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * A click group the shrinker merged (one class, a case per caller). Only the title edit row's case
 * (6) is written: like the price input row, a tap anywhere on the row runs the external listener,
 * then focuses the value field and opens the keyboard. Case 9 is the coupon filter's "select all /
 * clear selection" action (FilterOrdersCouponFragment), working like the selection filter's toggle:
 * with nothing selected every coupon of the current search is selected, otherwise the selection is
 * cleared. Case 10 is the delete row of the product edit menu: it asks for the product's deletion
 * (the product details presenter answers DeletionRequested) and closes the menu. Case 3 is the
 * coupon details' start date row.
 */
class EditRelatedCategoryListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The coupon's start date row: the start picker opens on the start date, bounded by
            // the end date.
            3 -> with(target as DiscountCouponDetailsFragment) {
                val coupon = presenter.state.discountCoupon
                setValidityPeriod(coupon?.launchDate, coupon?.expirationDate)
            }
            6 -> with(target as OneLineTitleEditView) {
                onClickListener?.invoke()
                valueEditText.requestFocus()
                valueEditText.showKeyboard()
            }
            10 -> with(target as ProductDetailsEditMenuDialogFragment) {
                EventBus.getDefault().post(DeletionRequested(getProductId()))
                close()
            }
            9 -> {
                val viewModel = (target as FilterOrdersCouponFragment).viewModel
                viewModel.viewModelScope.launch {
                    if (viewModel.selectedCoupons.isEmpty()) {
                        viewModel.searchCoupons()
                    } else {
                        viewModel.selectedCoupons.clear()
                        viewModel.commands.emit(CouponsUpdatedEvent(viewModel.selectedCoupons))
                        viewModel.updateState { it.copy(selectedCount = 0) }
                    }
                }
            }
        }
    }
}
