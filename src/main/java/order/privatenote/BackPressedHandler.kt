/*
 * Back-press callback: logs the click, then saves the note if the view reports unsaved changes,
 * otherwise navigates back.
 */
package order.privatenote

import app.navigation4.NavigationHelper
import app.order.privatenote.PrivateNotePresenter

class BackPressedHandler(private val presenter: PrivateNotePresenter) : () -> Unit {
    override fun invoke() {
        presenter.logger.logBackClick()
        // With no attached view this comparison is false, so the press navigates back.
        if (presenter.view?.hasUnsavedChanges() == true) {
            presenter.saveNote()
        } else {
            NavigationHelper.instance.navigateBack()
        }
    }
}
