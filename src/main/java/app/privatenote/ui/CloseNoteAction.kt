/*
 * Asks the presenter's current view to show the keyboard; when the presenter has no view attached,
 * invoking it has no effect.
 */
package app.privatenote.ui

import com.ecwid.android.discountcoupons.privatenote.view.DiscountCouponPrivateNoteFragment

class CloseNoteAction(private val fragment: DiscountCouponPrivateNoteFragment) : () -> Unit {
    override fun invoke() {
        fragment.let { frag ->
            val presenter = frag.presenter
            val view = presenter.view
            if (view != null) {
                view.showKeyboard()
            }
        }
    }
}
