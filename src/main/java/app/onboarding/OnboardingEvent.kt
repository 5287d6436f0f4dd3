/*
 * Actions that BranchEventSubscriber puts on the dispatcher, one for each bus event type it
 * subscribes to. They cover branch lifecycle cases, country and currency picks, and profile load
 * results or errors.
 */
package app.onboarding

import app.account.settings2.AccountSettings
import app.account.settings2.Currency
import app.branch2.BranchError
import com.ecwid.android.accountsettings.model.Country

/**
 * Events dispatched by the [BranchEventSubscriber].
 */
sealed class OnboardingEvent : OnboardingAction() {
    object BranchLoading : OnboardingEvent()
    /**
     * errorType is nullable with a null default; the subscriber copies it from
     * BranchState.BranchLoaded.
     */
    data class BranchLoaded(val errorType: BranchError? = null) : OnboardingEvent()
    object BranchFreeAccount : OnboardingEvent()
    object BranchOpenApplication : OnboardingEvent()
    data class CountrySelected(val country: Country) : OnboardingEvent()
    data class CurrencySelected(val currencies: Currency) : OnboardingEvent()
    data class AccountProfileUpdated(val accountSettings: AccountSettings?) : OnboardingEvent()
    data class AccountProfileUpdatingError(val error: Throwable) : OnboardingEvent()
}
