/*
 * Maps any input to a fresh OnboardingAldeTra holding the action's country and currency, and
 * discards the input's fields.
 */
package app.onboarding

internal class AccountSettingsMapper(
    private val source: OnboardingAction3.UpdateCountryAndCurrency
) : (OnboardingAldeTra) -> OnboardingAldeTra {

    override fun invoke(regional: OnboardingAldeTra): OnboardingAldeTra {
        return OnboardingAldeTra(country = source.country, currency = source.currency)
    }
}
