/*
 * Dismisses the presenter's view if one is attached; the note is neither saved nor cleared.
 */
package app.privatenote.ui

import com.ecwid.android.discountcoupons.privatenote.view.DiscountCouponPrivateNoteFragment

class DismissNoteAction(private val fragment: DiscountCouponPrivateNoteFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.let { presenter ->
            presenter.view?.dismiss()
        }
    }
}
