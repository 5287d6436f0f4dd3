/*
 * Sealed set of onboarding actions that carry step switches, answer updates, regional choices,
 * restored setup data and a launch-in-progress flag.
 */
package app.onboarding

import app.account.settings2.Currency
import app.onboarding4.OnboardingAnswer
import app.onboarding4.OnboardingStep
import com.ecwid.android.accountsettings.model.Country

sealed class OnboardingAction3 : OnboardingEventBase() {
    data class SwitchToStep(val step: OnboardingStep, val returnFromFinal: Boolean) : OnboardingAction3()
    data class UpdateChoice(val choice: OnboardingAnswer) : OnboardingAction3()
    /**
     * ResetChoice names the parent step whose answer is reset, not the answer itself.
     */
    data class ResetChoice(val parentStep: OnboardingStep) : OnboardingAction3()
    /**
     * Country and currency arrive together in one action; UpdateCurrency changes only the
     * currency.
     */
    data class UpdateCountryAndCurrency(
        val country: Country,
        val currency: Currency
    ) : OnboardingAction3()

    data class UpdateCurrency(val currency: Currency) : OnboardingAction3()
    data class RestoreSetupData(
        val setupData: OnboardingSetupData,
        val isSkipped: Boolean
    ) : OnboardingAction3()

    data class SetStoreBeingLaunched(val loading: Boolean) : OnboardingAction3()
}
