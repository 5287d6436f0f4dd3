/*
 * Function object that forwards the editor toolbar's cancel click to the presenter.
 */
package belvetra

internal class CancelClickRef(private val presenter: BelveTraPresenter) : () -> Unit {

    override fun invoke() {
        presenter.onEditorToolbarCancelButtonClick()
    }
}
