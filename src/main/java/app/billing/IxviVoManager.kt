/*
 * Holds the billing reminder's stored state and the checks that decide whether to show it. It
 * exposes the stored state as a flow, loads the store account when the session has none, and
 * reports whether the plan counts as free. ReminderVisibilityAction calls these checks and then
 * writes the state here.
 */
package app.billing

import app.account.settings2.AccountSettings
import app.action.CartRepository
import app.billing.plan2.PlanType
import app.ixvivo.IxviVoStorage
import app.ixvivo.IxviVoStorage.ReminderState
import app.contracts.Session
import logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IxviVoManager(
    private val storeRepository: Session,
    internal val settings: IxviVoStorage,
    private val licenseProvider: CartRepository,
    internal val billingConfig: BillingAvailabilityManager,
    internal val logger: Logger2,
) {

    val settingsFlow = settings.stateFlow

    /** Whether the billing reminder is visible now, and again on each change. */
    val shouldShowReminderClick: Flow<Boolean> = settingsFlow.map { it == ReminderState.VISIBLE }

    internal suspend fun fetchStoreState(): AccountSettings {
        // Only a value equal to AccountSettings.EMPTY triggers the load; any other account is
        // returned as it is.
        val account = storeRepository.getStore()
        // Load the store if missing
        if (account == AccountSettings.EMPTY) return storeRepository.load() as AccountSettings

        return account
    }

    /** Shows the billing reminder unless it has been visible before. */
    fun showIfNeverShown() {
        // Only HIDDEN_NEVER_BEEN_VISIBLE changes, so a reminder that was visible before and later
        // changed is not reopened.
        if (settings.reminderState == ReminderState.HIDDEN_NEVER_BEEN_VISIBLE) settings.reminderState = ReminderState.VISIBLE
    }

    internal suspend fun checkFreePlanStatus(): Boolean {
        // The plan is read on the IO dispatcher, and TRIAL counts as free here too.
        val planType = withContext(Dispatchers.IO) { licenseProvider.getPlan() }
        return planType == PlanType.FREE || planType == PlanType.TRIAL
    }
}
