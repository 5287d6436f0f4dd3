/*
 * Saves the edited private note unless it equals the presenter's note. After saving, it gives
 * confirm haptic feedback, then dismisses and closes the view.
 */
package app.privatenote.ui

import app.coupon4.CouponDeleteBiConsumer
import app.dialog2.HapticType
import com.ecwid.android.discountcoupons.privatenote.view.DiscountCouponPrivateNoteFragment
import orderview.OrderViewItem

class SaveNoteAction(private val fragment: DiscountCouponPrivateNoteFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.let { presenter ->
            val noteText = fragment.noteWidget!!.getText()
            var noteToSave: String? = null
            if (noteText.isNotEmpty()) {
                noteToSave = noteText
            }
            // Empty input falls back to previousNote, so a cleared field is compared and saved as
            // the earlier text rather than as an empty string.
            if (noteToSave == null) {
                noteToSave = presenter.previousNote
            }
            if (presenter.note == noteToSave) {
                presenter.view?.dismiss()
            } else {
                val view: PrivateNoteView? = presenter.view
                // With no view attached, nothing is loaded and no feedback is given.
                if (view != null) {
                    val couponId: Long = view.noteId
                    val repo = presenter.repository
                    // Loads the overview page for the view's note id, passing a
                    // CouponDeleteBiConsumer built from the repository, that id and the note.
                    repo.loadPage(
                        OrderViewItem.ViewMode.OVERVIEW,
                        couponId,
                        CouponDeleteBiConsumer(repo, couponId, noteToSave),
                    )
                    presenter.view?.onHaptic(HapticType.CONFIRM)
                    presenter.view?.dismiss()
                    presenter.view?.close()
                }
            }
        }
    }
}
