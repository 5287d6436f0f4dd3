/*
 * Sends a trial end date to the presenter's view through both showTrialEndDate and
 * updateTrialEndDate, skipping both when the view is null.
 */
package app.freeaccount

import java.util.Date

class TrialEndDateSetter(private val presenter: FreeAccountPresenter) : (Date) -> Unit {
    override fun invoke(date: Date) {
        presenter.view?.showTrialEndDate(date)
        presenter.view?.updateTrialEndDate(date)
    }
}
