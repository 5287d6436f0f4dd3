/*
 * Reacts to event-bus messages for a coupon's private note editor, and acts only on events whose
 * coupon id equals the attached view's note id. A loaded note fills the view and opens the
 * keyboard. An update error clears the text. A successful update clears the text and navigates
 * back. reset unregisters the presenter from the default bus.
 */
package discountcoupon

import app.coupon.event.DiscountCouponPrivateNoteUpdateError
import app.coupon.event.DiscountCouponPrivateNoteUpdated
import app.coupon4.DiscountCouponPresenter as CouponStatusRepository
import app.discount.coupon.DiscountCouponPrivateNote
import app.navigation4.NavigationHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import app.privatenote.ui.PrivateNoteView

class DiscountCouponPresenter : ViewContract<PrivateNoteView> {
    var view: PrivateNoteView? = null
    var previousNote: String? = null
    var note: String? = null
    val repository = CouponStatusRepository.Holder.INSTANCE

    override fun reset() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscountCoupon(item: DiscountCouponPrivateNote) {
        if (view?.noteId == item.couponId) {
            previousNote = item.uniqueCode
            note = item.privateNote
            // The text is replaced only when the private note differs from the stored unique code;
            // the keyboard opens either way.
            if (item.privateNote != previousNote)
                view?.showText(item.privateNote)
            view?.showKeyboard()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscountCouponPrivateNoteUpdated(item: DiscountCouponPrivateNoteUpdateError) {
        if (view?.noteId == item.couponId) {
            view?.clearText()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscountCouponPrivateNoteUpdated(item: DiscountCouponPrivateNoteUpdated) {
        if (view?.noteId == item.couponDetails.couponId) {
            view?.clearText()
            NavigationHelper.instance.navigateBack()
        }
    }
}
