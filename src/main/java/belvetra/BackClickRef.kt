/*
 * Function object that forwards a back-navigation click to the presenter's back handler.
 */
package belvetra

internal class BackClickRef(private val presenter: BelveTraPresenter) : () -> Unit {

    override fun invoke() {
        presenter.onNavigationBackButtonClick()
    }
}
