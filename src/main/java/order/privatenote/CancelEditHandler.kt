/*
 * Cancel callback: logs the click, resets the editor, puts the note's initial text back and drops
 * the pending edited value.
 */
package order.privatenote

import app.order.privatenote.PrivateNotePresenter

class CancelEditHandler(private val presenter: PrivateNotePresenter) : () -> Unit {
    override fun invoke() {
        presenter.logger.logButtonClick("cancel")
        presenter.view?.resetEditor()
        with(presenter.noteState) {
            // initialValue must be a non-null String here, or the cast throws.
            presenter.view?.setNoteText(initialValue as String)
            currentValue = null
        }
    }
}
