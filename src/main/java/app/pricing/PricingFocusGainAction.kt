/*
 * Turns on the presenter's edit mode and, when a view is attached, enables editing.
 */
package app.pricing

class PricingFocusGainAction(private val presenter: ProductPricePresenter) : () -> Unit {
    override fun invoke() {
        with(presenter) {
            editMode = true
            view?.enableEditing()
        }
    }
}
