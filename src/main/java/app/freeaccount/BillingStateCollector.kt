package app.freeaccount

import inappbilling.BillingAvailability
import kotlinx.coroutines.flow.FlowCollector

class BillingStateCollector(private val presenter: FreeAccountPresenter) {

    suspend operator fun invoke() {
        // Suspends for as long as the availability flow keeps emitting. Each value is handed to
        // BillingAvailabilityCollector.
        presenter.billingInfo.value.availabilityState
            .collect(kotlinx.coroutines.flow.d0_2(BillingAvailabilityCollector(presenter)))
    }

    class BillingAvailabilityCollector(
        private val presenter: FreeAccountPresenter,
    ) : FlowCollector<BillingAvailability> {

        override suspend fun emit(value: BillingAvailability) {
            presenter.billingAvailability = value
            // Availability is always stored, but trial state is recomputed only while the
            // presenter is in the no-account state.
            if (presenter.noAccount) {
                presenter.updateTrialState()
            }
        }
    }

}
