/*
 * Shows a days-left count on the presenter's current view, or does nothing if the view is null.
 */
package app.freeaccount

class TrialDaysLeftSetter(
    private val presenter: FreeAccountPresenter,
) : (Int) -> Unit {
    override fun invoke(days: Int) {
        presenter.view?.showTrialDaysLeft(days)
    }
}
