/*
 * Shows the compare-to price info on the presenter's view, if one is attached.
 */
package app.pricing

class ShowPriceHelpAction(private val presenter: ProductPricePresenter) : () -> Unit {
    override fun invoke() {
        with(presenter) {
            view?.showCompareToPriceInfo()
        }
    }
}
