/*
 * Callback that asks the presenter's view, if one is attached, to focus the note field.
 */
package order.privatenote

import app.order.privatenote.PrivateNotePresenter

class NoteFocusHandler(private val presenter: PrivateNotePresenter) : () -> Unit {
    override fun invoke() {
        presenter.view?.focusNoteField()
    }
}
