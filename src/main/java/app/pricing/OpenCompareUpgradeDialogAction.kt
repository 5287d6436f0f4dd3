/*
 * Shows the compare-to price upgrade dialog on the presenter's view, if one is attached.
 */
package app.pricing

class OpenCompareUpgradeDialogAction(private val presenter: ProductPricePresenter) : () -> Unit {
    override fun invoke() {
        with(presenter) {
            view?.showCompareToPriceUpgradeDialog()
        }
    }
}
