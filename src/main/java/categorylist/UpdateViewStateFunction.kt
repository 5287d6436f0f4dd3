/*
 * Wraps the presenter as a no-argument function that re-renders its view.
 */
package categorylist

class UpdateViewStateFunction(
    private val presenter: CategoriesWithProductsListPresenter
) : Function0<Unit> {
    override fun invoke() {
        presenter.updateViewState()
    }
}
