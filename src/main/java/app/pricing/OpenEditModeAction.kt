/*
 * Sets the presenter's edit mode flag, then enables editing on its view if one is attached.
 */
package app.pricing

class OpenEditModeAction(private val presenter: ProductPricePresenter) : () -> Unit {
    override fun invoke() {
        with(presenter) {
            editMode = true
            view?.enableEditing()
        }
    }
}
