/*
 * Polls trial status while the given scope is active. Each pass asks the trial repository's
 * storage to fetch the status and hand it to a new TrialEventForwarder, then waits 20 seconds.
 */
package app.freeaccount

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.subscription.ApplicationStatus
import app.trial.TrialEventForwarder
import app.util3.AppHelpers

class PeriodicRefreshCoroutine(
    private val presenter: FreeAccountPresenter,
    private val scope: CoroutineScope,
) {

    suspend operator fun invoke() {
        while (AppHelpers.isScopeActive(scope)) {
            val repository = presenter.trialRepository
            val eventForwarder = TrialEventForwarder(repository)
            @Suppress("UNCHECKED_CAST")
            repository.storage.fetchStatusWithCallback(eventForwarder as (ApplicationStatus) -> Unit)
            // delay is cancellable, so cancelling the scope also ends the loop during the wait.
            delay(20000L)
        }
    }
}
