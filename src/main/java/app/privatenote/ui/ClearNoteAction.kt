/*
 * Navigates back through the shared NavigationHelper instance when invoked, without reading or
 * changing the note.
 */
package app.privatenote.ui

import com.ecwid.android.discountcoupons.privatenote.view.DiscountCouponPrivateNoteFragment
import app.navigation4.NavigationHelper

class ClearNoteAction(private val fragment: DiscountCouponPrivateNoteFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.let {
            NavigationHelper.instance.navigateBack()
        }
    }
}
