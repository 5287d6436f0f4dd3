/*
 * Collects the billing manager's availability flow into the presenter. Each emitted mode,
 * including null, is stored as billingAvailability, and the trial state is refreshed only while
 * the presenter's noAccount flag is set.
 */
package app.freeaccount

import app.billing.BillingMode
import kotlinx.coroutines.flow.FlowCollector

class BillingStateCollector(private val presenter: FreeAccountPresenter) {

    /**
     * Suspends for as long as the availability flow is being collected.
     */
    suspend operator fun invoke() {
        presenter.billingInfo.value.availabilityState
            .collect(BillingAvailabilityCollector(presenter))
    }

    class BillingAvailabilityCollector(
        private val presenter: FreeAccountPresenter,
    ) : FlowCollector<BillingMode?> {

        override suspend fun emit(value: BillingMode?) {
            presenter.billingAvailability = value
            if (presenter.noAccount) {
                presenter.updateTrialState()
            }
        }
    }

}
