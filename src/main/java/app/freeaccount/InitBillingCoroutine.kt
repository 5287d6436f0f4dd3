/*
 * Suspending callable that tells the presenter's lazily injected billing manager to invalidate
 * availability.
 */
package app.freeaccount

class InitBillingCoroutine(private val presenter: FreeAccountPresenter) {

    suspend operator fun invoke() {
        presenter.billingInfo.value.invalidateAvailability()
    }
}
