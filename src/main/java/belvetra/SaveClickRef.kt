/*
 * Function object that forwards a save click to the presenter's save handler.
 */
package belvetra

internal class SaveClickRef(private val presenter: BelveTraPresenter) : () -> Unit {

    override fun invoke() {
        presenter.onSaveButtonClick()
    }
}
