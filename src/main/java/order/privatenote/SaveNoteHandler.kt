/*
 * Save callback: logs a "done" button click, then asks the presenter to save the note.
 */
package order.privatenote

import app.order.privatenote.PrivateNotePresenter

class SaveNoteHandler(private val presenter: PrivateNotePresenter) : () -> Unit {

    override fun invoke() {
        presenter.logger.logButtonClick("done")
        presenter.saveNote()
    }
}
