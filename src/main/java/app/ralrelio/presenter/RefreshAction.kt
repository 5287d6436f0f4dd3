/*
 * Adapts the presenter's refreshUi into a no-argument function value.
 */
package app.ralrelio.presenter

class RefreshAction(private val presenter: RalreLioPresenter) : () -> Unit {
    override fun invoke() {
        presenter.refreshUi()
    }
}
